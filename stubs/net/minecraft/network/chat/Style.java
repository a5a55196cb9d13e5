// Minecraft stand-in; no colours are drawn here.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public enum Style {
    EMPTY;

    public Style withColor(ChatFormatting color) { return this; }
}
