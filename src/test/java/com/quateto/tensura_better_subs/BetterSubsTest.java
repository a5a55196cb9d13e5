/*
 * Runs the mod through its event hooks on a level, player and owned humanoid built fresh for each
 * test. It then checks skills through SkillAPI, stack counts, the player's messages and the
 * client's current screen. The static block builds the NeoForge entry point once for the whole
 * class, so its listeners, and any listener a test registers, stay in place for later tests.
 */
package com.quateto.tensura_better_subs;

import static io.github.manasmods.tensura.registry.entity.MonsterEntityTypes.*;
import static io.github.manasmods.tensura.registry.skill.CommonSkills.*;
import static io.github.manasmods.tensura.registry.skill.ExtraSkills.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quateto.tensura_better_subs.client.screen.*;
import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;

import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.skill.api.*;
import io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill;
import io.github.manasmods.tensura.client.screen.HumanoidMainScreen;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;
import io.github.manasmods.tensura.registry.block.TensuraBlocks;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class BetterSubsTest {
    static {
        // NeoForge constructs the mod once.
        new com.quateto.tensura_better_subs.neoforge.BetterSubs();
    }

    final Minecraft minecraft = Minecraft.getInstance();
    final Level level = new Level();
    final ServerPlayer player = new ServerPlayer(level);
    final TensuraHumanoidEntity humanoid = humanoid();
    final TensuraStorages.Existence existence = TensuraStorages.getExistenceFrom(humanoid);

    /**
     * Minecraft.getInstance is shared by every test, so each test points it at its own player and
     * clears any screen left open.
     */
    BetterSubsTest() {
        minecraft.player = player;
        minecraft.screen = null;
    }

    TensuraHumanoidEntity humanoid() {
        TensuraHumanoidEntity humanoid = new TensuraHumanoidEntity(new EntityType("tensura:humanoid"), level);
        humanoid.setOwner(player);
        humanoid.setHealth(1000);
        TensuraStorages.getExistenceFrom(humanoid).setMagicule(100000);
        return humanoid;
    }

    /**
     * Each victim is a new entity of the given type that takes one 100-damage hit from the killer;
     * the tests count each such hit as a kill.
     */
    void kill(LivingEntity killer, EntityType type, int count) {
        for (int i = 0; i < count; i++) new LivingEntity(type, level).hurt(new DamageSource(killer), 100);
    }

    void clickRow(int row) {
        // Y = 21 + 12 × row lands one pixel into a row of SubordinateSkillScreen, whose rows start
        // at 20 and are 12 high; row 1 gives y 33.
        minecraft.screen.mouseClicked(0, 21 + row * 12, 0);
    }

    boolean has(LivingEntity entity, ManasSkill... skills) {
        return Stream.of(skills).allMatch(skill -> SkillAPI.getSkillsFrom(entity).getSkill(skill).isPresent());
    }

    @Test
    void storageGoesToOwnedLivingNonClones() {
        assertNotNull(humanoid.getStorage(ExpandedSkillStorage.getKey()));
        assertNull(new LivingEntity(SLIME, level).getStorage(ExpandedSkillStorage.getKey()));
        assertNull(new TensuraHumanoidEntity(new EntityType("clone", TensuraEntityTags.CLONES), level).getStorage(ExpandedSkillStorage.getKey()));
    }

    @Test
    void itemsAreUsedOnlyWhenTheyTeach() {
        ItemStack core = new ItemStack(TensuraBlocks.CHARYBDIS_CORE.get().asItem(), 2), eyes = new ItemStack(Items.SPIDER_EYE, 2);
        existence.setMagicule(0);
        player.interactOn(humanoid, core);
        existence.setMagicule(100000);
        player.interactOn(humanoid, core);
        player.interactOn(humanoid, eyes);
        kill(humanoid, BLACK_SPIDER, 5);
        player.interactOn(humanoid, eyes);
        assertTrue(has(humanoid, MAGIC_JAMMING, ULTRASPEED_REGENERATION, GRAVITY_MANIPULATION, POISON));
        assertEquals(List.of(1, 1), List.of(core.getCount(), eyes.getCount()));
        assertEquals("tensura:humanoid has learned magic_jamming", player.messages.get(0));
    }

    @Test
    void killCountersComeBackAfterSaveAndLoad() {
        kill(humanoid, ORC_LORD, 1);
        kill(humanoid, SLIME, 9);
        assertTrue(has(humanoid, CORROSION) && !has(humanoid, SELF_REGENERATION));
        TensuraHumanoidEntity loaded = humanoid();
        loaded.load(humanoid.save());
        kill(loaded, SLIME, 1);
        assertTrue(has(loaded, SELF_REGENERATION));
    }

    @Test
    void damageAndEpGrants() {
        existence.setMagicule(0);
        existence.setMaxEP(100000);
        humanoid.tick();
        existence.setMagicule(100000);
        humanoid.tick();
        // Max EP 100000 is above epForHaki's 50000, yet HAKI only comes after
        // ULTRASPEED_REGENERATION is learned and max EP is set again before a tick.
        assertFalse(has(humanoid, HAKI));
        // A hurt of 200 is exactly damageTakenForStrengthenBody's default.
        humanoid.hurt(new DamageSource(null), 200);
        assertTrue(has(humanoid, STRENGTHEN_BODY));

        ManasSkillInstance ultraspeed = ULTRASPEED_REGENERATION.createDefaultInstance();
        SkillAPI.getSkillsFrom(humanoid).learnSkill(ultraspeed);
        existence.setMaxEP(100000);
        assertFalse(has(humanoid, HAKI));
        humanoid.tick();
        assertTrue(has(humanoid, HAKI, WATER_CURRENT_CONTROL) && !has(humanoid, INFINITE_REGENERATION));
        ultraspeed.setMastery(200);
        existence.setMaxEP(100000);
        humanoid.tick();
        assertTrue(has(humanoid, INFINITE_REGENERATION));
    }

    @Test
    void thoughtCommunicationSkillsMode() {
        ThoughtCommunicationSkill thought = new ThoughtCommunicationSkill();
        ManasSkillInstance instance = thought.createDefaultInstance();
        // At mastery 0 there are 3 modes, cycling 0 → 2 → 0 with mode 1 skipped, and mode 2 is
        // thought_communication.skills. At mastery 100 the cycle is 0 → 1 → 2 → 0.
        assertEquals(List.of(3, 2, 0, "thought_communication.skills"),
                List.of(thought.getModes(instance), thought.nextMode(player, instance, 0, false), thought.nextMode(player, instance, 2, false), thought.getModeId(instance, 2)));
        instance.setMastery(100);
        assertEquals(List.of(1, 2, 0), List.of(thought.nextMode(player, instance, 0, false), thought.nextMode(player, instance, 1, false), thought.nextMode(player, instance, 2, false)));

        humanoid.setX(8);
        // Mode 2 opens the owned humanoid's skill screen at x 8. It does nothing once another
        // player owns the humanoid, and at x 9 it gives only a not_targeted message.
        thought.onPressed(instance, player, 0, 2);
        assertSame(humanoid, ((SubordinateSkillScreen) minecraft.screen).entity);
        minecraft.screen = null;
        humanoid.setOwner(new ServerPlayer(new Level()));
        thought.onPressed(instance, player, 0, 2);
        assertNull(minecraft.screen);
        humanoid.setX(9);
        thought.onPressed(instance, player, 0, 2);
        assertEquals(List.of("tensura.targeting.not_targeted"), player.messages);
    }

    @Test
    void humanoidMainScreenSkillButton() {
        HumanoidMainScreen screen = new HumanoidMainScreen(null, null, humanoid);
        screen.init(400, 300);
        minecraft.screen = screen;
        // Set after init so the coordinates below follow from leftPos 70 alone; the icon sits at
        // 230, 44, which is 160 to the right of leftPos.
        screen.leftPos = 70;
        GuiGraphics away = new GuiGraphics(), over = new GuiGraphics();
        // Hover begins at x 230, switching the icon to texture row 21 and adding a Skills tooltip.
        // A click at x 253 opens the skill screen, but a click at 254 does not.
        screen.render(away, 229, 50, 0);
        screen.render(over, 230, 50, 0);
        assertEquals(List.of("textures/skill_icon.png 230,44 from 0,0"), away.drawn);
        assertEquals(List.of("textures/skill_icon.png 230,44 from 0,21", "tooltip: Skills at 230,50"), over.drawn);
        screen.mouseClicked(254, 50, 0);
        assertSame(screen, minecraft.screen);
        screen.mouseClicked(253, 50, 0);
        assertSame(humanoid, ((SubordinateSkillScreen) minecraft.screen).entity);
    }

    @Test
    void skillMenuToggles() {
        ManasSkillInstance strength = STRENGTH.createDefaultInstance(), poison = POISON.createDefaultInstance();
        SkillAPI.getSkillsFrom(humanoid).learnSkill(strength);
        SkillAPI.getSkillsFrom(humanoid).learnSkill(poison);
        ScreenHelperSubordinates.openScreen(4, humanoid);
        clickRow(0);
        GuiGraphics graphics = new GuiGraphics();
        minecraft.screen.render(graphics, 0, 0, 0);
        // Strength is toggleable and draws through the skill_menu.true key; poison draws as the
        // bare name, so it is not toggleable.
        assertEquals(List.of("strength: on", "poison"), graphics.drawn);
        clickRow(0);
        clickRow(1);
        // The second click on row 0 turns strength off again, and the click on poison leaves it
        // off.
        assertFalse(strength.isToggled() || poison.isToggled());

        // Neither a player who does not own it nor a refusing listener turns it on.
        minecraft.player = new ServerPlayer(level);
        clickRow(0);
        minecraft.player = player;
        // This listener stays registered for any later test, but it only refuses toggles for this
        // test's humanoid.
        SkillEvents.TOGGLE_SKILL.register((skill, owner) -> owner == humanoid ? EventResult.interruptFalse() : EventResult.pass());
        clickRow(0);
        assertFalse(strength.isToggled());
    }
}
