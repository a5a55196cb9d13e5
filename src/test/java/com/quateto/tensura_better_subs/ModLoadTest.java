package com.quateto.tensura_better_subs;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;

import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void onlyOwnedLivingEntitiesThatAreNotClonesGetTheStorage() {
        TestWorld world = new TestWorld();
        assertNotNull(world.storage());
        assertNull(new LivingEntity(MonsterEntityTypes.SLIME.get(), world.level).getStorage(ExpandedSkillStorage.getKey()));
        assertNull(new TensuraHumanoidEntity(new EntityType("tensura:clone", TensuraEntityTags.CLONES), world.level).getStorage(ExpandedSkillStorage.getKey()));
    }
}
