/*
 * Tracks per-entity progress counters for owned, non-clone living entities and grants Tensura
 * skills when item use, kill counts, damage taken or maximum EP cross thresholds read from
 * ExpandedSkillConfig. init registers the storage type, the storage system attaches one instance
 * to each matching entity, and save and load persist the counters. Callers of the event methods
 * (usedSkillItem, attemptTallyKill, attemptTallyDamage) update counters and try grants at once,
 * while markUpdateExistence only sets a flag that the next tickStorage turns into a single
 * entityEPUpdate pass. Every grant goes through grantSkill, which checks magicule cost, learns the
 * skill and tells a player owner.
 */
package com.quateto.tensura_better_subs.entity;

import com.quateto.tensura_better_subs.BetterSubs;
import com.quateto.tensura_better_subs.config.ExpandedSkillConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.registry.block.TensuraBlocks;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ExpandedSkillStorage extends Storage implements IExpandedSkillAcquisition {
    /**
     * Thresholds are read from this shared config instance on every check, so the counters
     * themselves hold no threshold values.
     */
    public static final ExpandedSkillConfig config = ConfigRegistry.getConfig(ExpandedSkillConfig.class);
    /**
     * Stays null until the REGISTER_ENTITY_STORAGE callback runs, so getKey returns null before
     * registration.
     */
    private static StorageKey<ExpandedSkillStorage> key = null;

    public static void init(){
        StorageEvents.REGISTER_ENTITY_STORAGE.register((registry) -> {
            // The predicate admits only entities that are both OwnableEntity and LivingEntity and
            // lack the clones tag, which is why the factory's cast to LivingEntity holds.
            key = registry.register(BetterSubs.rl("expanded_skill_storage"), ExpandedSkillStorage.class,
                    entity -> entity instanceof OwnableEntity && entity instanceof LivingEntity livingEntity && !livingEntity.getType().is(TensuraEntityTags.CLONES),
                    target -> new ExpandedSkillStorage((LivingEntity) target));
        });
    }

    public static StorageKey<ExpandedSkillStorage> getKey(){
        return key;
    }

    // STUFF FOR TRACKING GRANTS
    private int spiderEyesEaten = 0;
    private int spiderKills = 0;
    private int slimeKills = 0;
    private int centipedeKills = 0;
    /**
     * Counts every kill of any entity type, unlike the per-type counters above.
     */
    private int totalKills = 0;
    private float damageTaken = 0;

    /**
     * In-memory flag only: save and load do not write it, and tickStorage clears it after one EP
     * pass.
     */
    private boolean existenceUpdated;

    protected ExpandedSkillStorage(StorageHolder holder) {
        super(holder);
    }

    @Override
    public void save(CompoundTag compoundTag) {
        compoundTag.putInt("spiderEyesEaten", this.spiderEyesEaten);
        compoundTag.putInt("spiderKills", this.spiderKills);
        compoundTag.putInt("slimeKills", this.slimeKills);
        compoundTag.putInt("centipedeKills", this.centipedeKills);
        compoundTag.putInt("totalKills", this.totalKills);
        compoundTag.putFloat("damageTaken", this.damageTaken);
    }

    @Override
    public void load(CompoundTag compoundTag) {
        // CompoundTag.getInt and getFloat return zero for absent keys, so a tag without these
        // entries loads with all counters at zero.
        this.spiderEyesEaten = compoundTag.getInt("spiderEyesEaten");
        this.spiderKills = compoundTag.getInt("spiderKills");
        this.slimeKills = compoundTag.getInt("slimeKills");
        this.centipedeKills = compoundTag.getInt("centipedeKills");
        this.totalKills = compoundTag.getInt("totalKills");
        this.damageTaken = compoundTag.getFloat("damageTaken");
    }

    @Override
    public boolean usedSkillItem(Item item, LivingEntity entity) {

        Skills storage = SkillAPI.getSkillsFrom(entity);

        // core: magic jamming, ultraspeed regeneration, gravity manipulation
        if(item == TensuraBlocks.CHARYBDIS_CORE.get().asItem()){
            // All three grants are tried with no short circuit, so the result is true if any one
            // was learned, e.g. an entity that already has magic jamming but learns ultraspeed
            // regeneration.
            var gotSkill = false;

            if(grantSkill(entity, ExtraSkills.MAGIC_JAMMING.get())){
                gotSkill = true;
            }
            if(grantSkill(entity, ExtraSkills.ULTRASPEED_REGENERATION.get())){
                gotSkill = true;
            }
            if(grantSkill(entity, ExtraSkills.GRAVITY_MANIPULATION.get())) {
                gotSkill = true;
            }
            return gotSkill;
        }

        // spider eye: poison
        if(item == Items.SPIDER_EYE && spiderEyesEaten < config.spiderEyesEatenForPoison){
            var poisonSkill = storage.getSkill(CommonSkills.POISON.get());
            // Counts when poison is absent or its mastery is negative, and returns true even when
            // the grant below does not happen. Example: with 5 eyes and 3 spider kills required, a
            // fifth eye after 2 kills stores 5 but grants nothing until the third kill.
            if(poisonSkill.isEmpty() || poisonSkill.get().getMastery() < 0) {
                spiderEyesEaten++;
                if(spiderEyesEaten >= config.spiderEyesEatenForPoison && spiderKills >= config.spiderKillsForPoison){
                    grantSkill(entity, CommonSkills.POISON.get(), true);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void attemptTallyKill(Entity killedEntity, LivingEntity entity) {
        // Incremented before the checks, so the kill that reaches the threshold is the one that
        // grants.
        totalKills++;
        // strength and steel strength
        double currentEP = EnergyHelper.getMaxEP(entity);
        if(totalKills >= config.killsForStrength && currentEP >= config.epForStrength){
            grantSkill(entity, CommonSkills.STRENGTH.get(), true);
        }
        if(totalKills >= config.killsForSteelStrength && currentEP >= config.epForSteelStrength){
            grantSkill(entity, ExtraSkills.STEEL_STRENGTH.get(), true);
        }

        //normal, metal and supermassive slimes: regen
        var deathtype = killedEntity.getType();
        // Self regeneration is granted at default mastery, unlike the other kill rewards.
        if(deathtype == MonsterEntityTypes.SLIME.get() || deathtype == MonsterEntityTypes.METAL_SLIME.get() || deathtype == MonsterEntityTypes.SUPERMASSIVE_SLIME.get()){
            slimeKills++;
            if (slimeKills >= config.slimeKillsForRegen){
                grantSkill(entity, CommonSkills.SELF_REGENERATION.get());
            }
        }

        //centipedes: paralysis
        if(deathtype == MonsterEntityTypes.EVIL_CENTIPEDE.get()){
            centipedeKills++;
            if(centipedeKills >= config.centipedeKillsForParalysis){
                grantSkill(entity, CommonSkills.PARALYSIS.get(), true);
            }
        }

        //spiders: poison
        if(deathtype == MonsterEntityTypes.BLACK_SPIDER.get()){
            // This path needs only the kill threshold, whereas the spider eye path needs both eyes
            // and kills.
            spiderKills++;
            if(spiderKills >= config.spiderKillsForPoison){
                grantSkill(entity, CommonSkills.POISON.get(), true);
            }
        }

        //orcs: corrosion
        if(deathtype == MonsterEntityTypes.ORC_DISASTER.get() || deathtype == MonsterEntityTypes.ORC_LORD.get()){
            // No counter: a single kill of either orc type is enough.
            grantSkill(entity, CommonSkills.CORROSION.get(), true);
        }
    }

    @Override
    public void attemptTallyDamage(LivingEntity entity, float amount) {
        // The float total only grows and is never reset here.
        damageTaken += amount;
        // strengthen body
        if (damageTaken >= config.damageTakenForStrengthenBody && EnergyHelper.getMaxEP(entity) >= config.epForStrengthenBody){
            grantSkill(entity, ExtraSkills.STRENGTHEN_BODY.get());
        }
    }

    @Override
    public void entityEPUpdate(LivingEntity entity) {
        // Repeats the EP-gated checks from the kill and damage handlers, so a skill blocked
        // earlier by low EP is granted once max EP later rises past its threshold.
        double currentEP = EnergyHelper.getMaxEP(entity);
        // strengthen body
        if(currentEP >= config.epForStrengthenBody && damageTaken >= config.damageTakenForStrengthenBody) {
            grantSkill(entity, ExtraSkills.STRENGTHEN_BODY.get());
        }

        // steel strength, strength
        if(currentEP >= config.epForSteelStrength && totalKills >= config.killsForSteelStrength){
            grantSkill(entity, ExtraSkills.STEEL_STRENGTH.get(), true);
        }
        if(currentEP >= config.epForStrength && totalKills >= config.killsForStrength){
            grantSkill(entity, CommonSkills.STRENGTH.get(), true);
        }

        // water current control
        if(currentEP >= config.epForWaterCurrentControl){
            grantSkill(entity, CommonSkills.WATER_CURRENT_CONTROL.get());
        }

        // haki
        if(currentEP >= config.epForHaki){
            grantSkill(entity, ExtraSkills.HAKI.get());
        }

        // infinite regen
        if(currentEP >= config.epForInfiniteRegeneration){
            // Also needs ultraspeed regeneration mastered; the Charybdis core path grants that
            // skill only at default mastery.
            if(SkillUtils.isSkillMastered(entity, ExtraSkills.ULTRASPEED_REGENERATION.get())){
                grantSkill(entity, ExtraSkills.INFINITE_REGENERATION.get());
            }
        }
    }

    @Override
    public boolean grantSkill(LivingEntity entity, ManasSkill skill) {
        return grantSkill(entity, skill, false);
    }

    @Override
    public boolean grantSkill(LivingEntity entity, ManasSkill skill, boolean fullMastery) {
        // A new instance is built on every call, and mastery is raised before the cost check, so
        // the cost is computed on the instance as it would be learned.
        ManasSkillInstance instance = skill.createDefaultInstance();
        if (fullMastery){
            instance.setMastery(instance.getMaxMastery());
        }

        // Only TensuraSkill instances have a magicule cost. If the cost exceeds the entity's
        // current magicules, the method returns false without learning.
        if(instance.getSkill() instanceof TensuraSkill tensuraSkill){
            double magiculeCost = tensuraSkill.getAcquiringMagiculeCost(instance);
            var existence = TensuraStorages.getExistenceFrom(entity);
            if(magiculeCost > existence.getMagicule()){
                return false;
            }
        }

        var learned = SkillHelper.learnSkill(entity, instance);
        if(learned){
            // The message is sent only when the owner is a ServerPlayer, filled with the entity's
            // name and the skill's display name.
            var owner = SubordinateHelper.getSubordinateOwner(entity);
            if(owner instanceof ServerPlayer player){
                player.sendSystemMessage(Component.translatable("tensura_better_subs.skill.subordinate_acquire_learning", entity.getName(), instance.getDisplayName()));
            }
            return true;
        }

        return false;
    }

    @Override
    public void markUpdateExistence() {
        existenceUpdated = true;
    }

    @Override
    public void tickStorage(LivingEntity entity) {
        // Several marks between ticks collapse into one EP pass.
        if(existenceUpdated){
            entityEPUpdate(entity);
            existenceUpdated = false;
        }
    }
}
