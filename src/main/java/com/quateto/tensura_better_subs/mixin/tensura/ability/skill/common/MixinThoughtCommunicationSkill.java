/*
 * Raises Tensura's Thought Communication skill from two modes to three by injecting at the head of
 * getModes, nextMode, getModeId and onPressed. The added mode 2 opens a skill menu for a targeted
 * subordinate. The first three injections set a return value on a cancellable callback, so the
 * original bodies never run. onPressed cancels only for mode 2, leaving modes 0 and 1 to the
 * original handler.
 */
package com.quateto.tensura_better_subs.mixin.tensura.ability.skill.common;

import com.quateto.tensura_better_subs.network.s2c.OpenHumanoidSkillMenuPayload;

import dev.architectury.networking.NetworkManager;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ThoughtCommunicationSkill.class)
public class MixinThoughtCommunicationSkill {
    /**
     * @reason add new mode
     */
    @Inject(method = "getModes(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;)I", at = @At("HEAD"), cancellable = true, remap = false)
    private void getModeCount(ManasSkillInstance instance, CallbackInfoReturnable<Integer> cir) {
        // Fixed at three for every instance, whatever its mastery.
        cir.setReturnValue(3);
    }

    /**
     * @reason account for new mode
     */
    @Inject(method = "nextMode(Lnet/minecraft/world/entity/LivingEntity;Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;IZ)I", at = @At("HEAD"), cancellable = true, remap = true)
    private void nextMode(LivingEntity entity, ManasSkillInstance instance, int currentMode, boolean shift, CallbackInfoReturnable<Integer> cir) {
        // Mastered instances cycle 0→1→2→0.
        if(instance.isMastered(entity)){
            cir.setReturnValue(currentMode < 2 ? currentMode + 1 : 0);
        } else {
            // Unmastered instances toggle between 0 and 2 and skip targeting, e.g. an unmastered
            // instance in mode 1 goes to 0.
            cir.setReturnValue(currentMode == 0 ? 2 : 0);
        }
    }

    /**
     * @reason add name of new mode
     */
    @Inject(method = "getModeId(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;I)Ljava/lang/String;", at = @At("HEAD"), cancellable = true, remap = false)
    private void getModeId(ManasSkillInstance instance, int currentMode, CallbackInfoReturnable<String> cir) {
        String returnVal;
        // These are ids of the form thought_communication.x; any mode outside 0 to 2 maps to
        // "default".
        switch (currentMode) {
            case 0 -> returnVal = "thought_communication.movement";
            case 1 -> returnVal = "thought_communication.targeting";
            case 2 -> returnVal = "thought_communication.skills";
            default -> returnVal = "default";
        }
        cir.setReturnValue(returnVal);
    }

    /**
     * @reason open menu for new mode
     */
    @Inject(method = "onPressed(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/world/entity/LivingEntity;II)V", at = @At("HEAD"), cancellable = true, remap = true)
    private void onPressed(ManasSkillInstance instance, LivingEntity entity, int slotId, int mode, CallbackInfo ci) {
        // For other modes the callback is not cancelled, so the original press handling runs.
        if(mode == 2){
            attemptOpenSubordinateStatusMenu(instance, entity);
            ci.cancel();
        }
    }

    private void attemptOpenSubordinateStatusMenu(ManasSkillInstance instance, LivingEntity entity){
        instance.getOrCreateTag();
        // Looks for an entity within 8.0 blocks of the user.
        var target = ObjectSelectionHelper.getTargetingEntity(entity, 8.0, false, false);
        // Players are never opened; a null or player target shows the not-targeted message to a
        // player user, while a non-subordinate target does nothing.
        if (target != null && !(target instanceof Player)) {
            var isSub = SubordinateHelper.isSubordinate(entity, target);
            if(isSub && entity instanceof Player player) {
                //open GUI here
                NetworkManager.sendToPlayer((ServerPlayer) player, new OpenHumanoidSkillMenuPayload(target.getId()));
            }
        } else if(entity instanceof Player player) {
            player.displayClientMessage(Component.translatable("tensura.targeting.not_targeted").setStyle(Style.EMPTY.withColor(ChatFormatting.AQUA)), true);
        }
    }

}
