// The example: plays the game's part and runs each of the mod's jobs once.
package example;

import static io.github.manasmods.tensura.registry.entity.MonsterEntityTypes.*;

import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill;
import io.github.manasmods.tensura.client.screen.HumanoidMainScreen;
import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;
import io.github.manasmods.tensura.registry.block.TensuraBlocks;
import io.github.manasmods.tensura.storage.TensuraStorages;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Example {
    public static void main(String[] args) {
        new com.quateto.tensura_better_subs.neoforge.BetterSubs();
        Level level = new Level();
        Minecraft minecraft = Minecraft.getInstance();
        ServerPlayer player = new ServerPlayer(level);
        minecraft.player = player;
        TensuraHumanoidEntity humanoid = new TensuraHumanoidEntity(new EntityType("tensura:humanoid"), level);
        humanoid.setOwner(player);
        humanoid.setHealth(1000);
        System.out.println("1. The owned humanoid has the skill storage: " + (humanoid.getStorage(ExpandedSkillStorage.getKey()) != null));

        TensuraStorages.getExistenceFrom(humanoid).setMagicule(50000);
        player.interactOn(humanoid, new ItemStack(TensuraBlocks.CHARYBDIS_CORE.get().asItem(), 1));
        ItemStack eyes = new ItemStack(Items.SPIDER_EYE, 3);
        for (int i = 0; i < 3; i++) player.interactOn(humanoid, eyes);
        for (var type : List.of(SLIME, BLACK_SPIDER, EVIL_CENTIPEDE, ORC_LORD)) {
            for (int i = 0; i < 10; i++) new LivingEntity(type.get(), level).hurt(new DamageSource(humanoid), 100);
        }
        humanoid.hurt(new DamageSource(null), 200);
        TensuraStorages.getExistenceFrom(humanoid).setMaxEP(60000);
        humanoid.tick();
        TensuraHumanoidEntity loaded = new TensuraHumanoidEntity(humanoid.getType(), new Level());
        loaded.load(humanoid.save());
        System.out.println("2. Fed a core and 3 eyes, killed 10 of each, hurt, 60000 EP, ticked, saved and loaded " + loaded.save() + "\n   told " + player.messages);

        ThoughtCommunicationSkill thought = new ThoughtCommunicationSkill();
        ManasSkillInstance instance = thought.createDefaultInstance();
        System.out.print("3. " + thought.getModes(instance) + " modes, unmastered 0 -> " + thought.nextMode(player, instance, 0, false));
        instance.setMastery(100);
        System.out.println(", mastered 1 -> " + thought.nextMode(player, instance, 1, false) + " " + thought.getModeId(instance, 2));
        humanoid.setPos(3, 0, 0);
        thought.onPressed(instance, player, 0, 2);
        System.out.print("   pressed at the humanoid: " + minecraft.screen.getClass().getSimpleName());
        humanoid.setPos(20, 0, 0);
        thought.onPressed(instance, player, 0, 2);
        System.out.println(", pressed at nothing: " + player.messages.get(player.messages.size() - 1));

        HumanoidMainScreen screen = new HumanoidMainScreen(null, null, humanoid);
        minecraft.width = 400;
        minecraft.height = 300;
        minecraft.setScreen(screen);
        for (int mouseX : new int[]{100, 240}) {
            GuiGraphics graphics = new GuiGraphics();
            screen.render(graphics, mouseX, 50, 0);
            System.out.println("4. Main screen, mouse at " + mouseX + ",50: " + graphics.drawn);
        }
        screen.mouseClicked(240, 50, 0);
        System.out.println("   clicked the button: " + minecraft.screen.getClass().getSimpleName());

        for (int row : new int[]{0, 0, 1}) {
            minecraft.screen.mouseClicked(0, 21 + row * 12, 0);
            GuiGraphics graphics = new GuiGraphics();
            minecraft.screen.render(graphics, 0, 0, 0);
            System.out.println("5. Clicked skill " + row + ": " + graphics.drawn.get(row));
        }
    }
}
