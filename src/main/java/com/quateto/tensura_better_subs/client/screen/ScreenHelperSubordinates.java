package com.quateto.tensura_better_subs.client.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

/**
 * Opens the mod's screens for a subordinate by index; 4 is the skill menu.
 */
public class ScreenHelperSubordinates {
    public static final int SKILL_MENU = 4;

    public static void openScreen(int index, LivingEntity entity) {
        if (index == SKILL_MENU) {
            Minecraft.getInstance().setScreen(new SubordinateSkillScreen(entity));
        }
    }
}
