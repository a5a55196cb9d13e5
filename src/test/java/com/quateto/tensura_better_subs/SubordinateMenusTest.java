package com.quateto.tensura_better_subs;

import static org.junit.jupiter.api.Assertions.*;

import com.quateto.tensura_better_subs.client.screen.ScreenHelperSubordinates;
import com.quateto.tensura_better_subs.client.screen.SubordinateSkillScreen;

import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill;
import io.github.manasmods.tensura.client.screen.HumanoidMainScreen;
import io.github.manasmods.tensura.registry.skill.CommonSkills;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import java.util.List;

import org.junit.jupiter.api.Test;

class SubordinateMenusTest extends GameTest {
    final ThoughtCommunicationSkill thought = new ThoughtCommunicationSkill();
    final ManasSkillInstance instance = thought.createDefaultInstance();

    List<Object> modes() {
        return List.of(thought.getModes(instance), thought.nextMode(player, instance, 0, false), thought.nextMode(player, instance, 1, false), thought.nextMode(player, instance, 2, false), thought.getModeId(instance, 2));
    }

    @Test
    void thoughtCommunicationOpensTheMenuOfOnesOwnSubordinateInRange() {
        assertEquals(List.of(3, 2, 0, 0, "thought_communication.skills"), modes());
        instance.setMastery(100);
        assertEquals(List.of(3, 1, 2, 0, "thought_communication.skills"), modes());

        humanoid.setPos(8, 0, 0);
        thought.onPressed(instance, player, 0, 2);
        assertSame(humanoid, ((SubordinateSkillScreen) minecraft.screen).entity);
        minecraft.screen = null;
        humanoid.setOwner(new ServerPlayer(new Level()));
        thought.onPressed(instance, player, 0, 2);
        assertNull(minecraft.screen);
        humanoid.setPos(9, 0, 0);
        thought.onPressed(instance, player, 0, 2);
        assertEquals(List.of("tensura.targeting.not_targeted"), player.messages);
    }

    @Test
    void humanoidMainScreenSkillButtonOpensTheSkillMenu() {
        HumanoidMainScreen screen = new HumanoidMainScreen(null, null, humanoid);
        minecraft.setScreen(screen);
        GuiGraphics away = new GuiGraphics(), over = new GuiGraphics();
        screen.render(away, 229, 50, 0);
        screen.render(over, 230, 50, 0);
        assertEquals(List.of("blit tensura_better_subs:textures/skill_icon.png at 230,44 from 0,0"), away.drawn);
        assertEquals(List.of("blit tensura_better_subs:textures/skill_icon.png at 230,44 from 0,21", "tooltip Skills"), over.drawn);
        screen.mouseClicked(254, 50, 0);
        assertSame(screen, minecraft.screen);
        screen.mouseClicked(253, 50, 0);
        assertSame(humanoid, ((SubordinateSkillScreen) minecraft.screen).entity);
    }

    @Test
    void skillMenuTogglesOnlyWhatTheOwnerMayToggle() {
        ManasSkillInstance strength = CommonSkills.STRENGTH.get().createDefaultInstance(), poison = CommonSkills.POISON.get().createDefaultInstance();
        SkillAPI.getSkillsFrom(humanoid).learnSkill(strength);
        SkillAPI.getSkillsFrom(humanoid).learnSkill(poison);
        ScreenHelperSubordinates.openScreen(4, humanoid);
        minecraft.screen.mouseClicked(200, 21, 0);
        GuiGraphics graphics = new GuiGraphics();
        minecraft.screen.render(graphics, 0, 0, 0);
        assertEquals(List.of("strength: on", "poison"), graphics.drawn);
        minecraft.screen.mouseClicked(200, 21, 0);
        minecraft.screen.mouseClicked(200, 33, 0);
        assertFalse(strength.isToggled() || poison.isToggled());

        // Neither a player who does not own the entity nor a refusing listener turns it back on.
        minecraft.player = new ServerPlayer(level);
        minecraft.screen.mouseClicked(200, 21, 0);
        minecraft.player = player;
        SkillEvents.TOGGLE_SKILL.register((skill, owner) -> owner == humanoid ? EventResult.interruptFalse() : EventResult.pass());
        minecraft.screen.mouseClicked(200, 21, 0);
        assertFalse(strength.isToggled());
    }
}
