// Stand-in for Minecraft's Font: passed to text drawing.
package net.minecraft.client.gui;

public class Font {
}
