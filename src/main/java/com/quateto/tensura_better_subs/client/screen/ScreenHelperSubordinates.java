package com.quateto.tensura_better_subs.client.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

/**
 * Opens a subordinate's screen by index; 4 is its skill menu.
 */
public class ScreenHelperSubordinates {
    /**
     * Any index other than 4 does nothing here.
     */
    public static void openScreen(int index, LivingEntity entity) {
        if (index == 4) Minecraft.getInstance().setScreen(new SubordinateSkillScreen(entity));
    }
}
