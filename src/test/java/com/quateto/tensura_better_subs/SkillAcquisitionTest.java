package com.quateto.tensura_better_subs;

import static io.github.manasmods.tensura.registry.entity.MonsterEntityTypes.*;
import static io.github.manasmods.tensura.registry.skill.CommonSkills.*;
import static io.github.manasmods.tensura.registry.skill.ExtraSkills.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;

import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;
import io.github.manasmods.tensura.registry.block.TensuraBlocks;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class SkillAcquisitionTest extends GameTest {
    @Test
    void theLoadedModGivesTheStorageToOwnedLivingEntitiesThatAreNotClones() {
        assertNotNull(humanoid.getStorage(ExpandedSkillStorage.getKey()));
        assertNull(new LivingEntity(SLIME.get(), level).getStorage(ExpandedSkillStorage.getKey()));
        assertNull(new TensuraHumanoidEntity(new EntityType("tensura:clone", TensuraEntityTags.CLONES), level).getStorage(ExpandedSkillStorage.getKey()));
    }

    @Test
    void itemsAreUsedOnlyWhenTheyTeach() {
        ItemStack core = new ItemStack(TensuraBlocks.CHARYBDIS_CORE.get().asItem(), 2), eyes = new ItemStack(Items.SPIDER_EYE, 2);
        existence.setMagicule(0);
        player.interactOn(humanoid, core);
        assertFalse(has(humanoid, MAGIC_JAMMING));
        existence.setMagicule(100000);
        player.interactOn(humanoid, core);
        assertTrue(has(humanoid, MAGIC_JAMMING) && has(humanoid, ULTRASPEED_REGENERATION) && has(humanoid, GRAVITY_MANIPULATION));
        assertEquals(1, core.getCount());
        assertEquals("tensura:humanoid has learned magic_jamming", player.messages.get(0));

        player.interactOn(humanoid, eyes);
        kill(humanoid, BLACK_SPIDER, 5);
        player.interactOn(humanoid, eyes);
        assertTrue(has(humanoid, POISON));
        assertEquals(1, eyes.getCount());
    }

    @Test
    void killsCountAndTheCountersComeBackAfterSaveAndLoad() {
        kill(humanoid, ORC_LORD, 1);
        kill(humanoid, SLIME, 9);
        assertTrue(has(humanoid, CORROSION));
        assertFalse(has(humanoid, SELF_REGENERATION));
        TensuraHumanoidEntity loaded = humanoid();
        loaded.load(humanoid.save());
        kill(loaded, SLIME, 1);
        assertTrue(has(loaded, SELF_REGENERATION));
    }

    @Test
    void damageTeachesStrengthenBodyOnceThereIsEnoughEp() {
        humanoid.hurt(new DamageSource(null), 200);
        assertFalse(has(humanoid, STRENGTHEN_BODY));
        existence.setMaxEP(10000);
        humanoid.hurt(new DamageSource(null), 1);
        assertTrue(has(humanoid, STRENGTHEN_BODY));
    }

    @Test
    void epGrantsWaitForTheTickAfterTheMarkAndRunOnce() {
        existence.setMagicule(0);
        existence.setMaxEP(60000);
        humanoid.tick();
        existence.setMagicule(100000);
        humanoid.tick();
        assertFalse(has(humanoid, HAKI));
        existence.setMaxEP(60000);
        assertFalse(has(humanoid, HAKI));
        humanoid.tick();
        assertTrue(has(humanoid, HAKI) && has(humanoid, WATER_CURRENT_CONTROL));
    }

    @Test
    void infiniteRegenerationNeedsMasteredUltraspeedRegeneration() {
        player.interactOn(humanoid, new ItemStack(TensuraBlocks.CHARYBDIS_CORE.get().asItem(), 1));
        existence.setMaxEP(100000);
        humanoid.tick();
        assertFalse(has(humanoid, INFINITE_REGENERATION));
        SkillAPI.getSkillsFrom(humanoid).getSkill(ULTRASPEED_REGENERATION.get()).get().setMastery(200);
        existence.setMaxEP(100000);
        humanoid.tick();
        assertTrue(has(humanoid, INFINITE_REGENERATION));
    }
}
