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
    static final Minecraft minecraft = Minecraft.getInstance();

    public static void main(String[] args) {
        new com.quateto.tensura_better_subs.neoforge.BetterSubs();
        Level level = new Level();
        ServerPlayer player = new ServerPlayer(level);
        minecraft.player = player;
        TensuraHumanoidEntity humanoid = new TensuraHumanoidEntity(new EntityType("tensura:humanoid"), level);
        humanoid.setOwner(player);
        humanoid.setHealth(1000);
        say("1. The owned humanoid has a skill storage: " + (humanoid.getStorage(ExpandedSkillStorage.getKey()) != null));

        TensuraStorages.Existence existence = TensuraStorages.getExistenceFrom(humanoid);
        existence.setMagicule(50000);
        player.interactOn(humanoid, new ItemStack(TensuraBlocks.CHARYBDIS_CORE.get().asItem(), 1));
        ItemStack eyes = new ItemStack(Items.SPIDER_EYE, 3);
        for (int i = 0; i < 3; i++) player.interactOn(humanoid, eyes);
        for (EntityType type : List.of(SLIME, BLACK_SPIDER, EVIL_CENTIPEDE, ORC_LORD)) {
            for (int i = 0; i < 10; i++) new LivingEntity(type, level).hurt(new DamageSource(humanoid), 100);
        }
        humanoid.hurt(new DamageSource(null), 200);
        existence.setMaxEP(60000);
        humanoid.tick();
        TensuraHumanoidEntity loaded = new TensuraHumanoidEntity(humanoid.getType(), new Level());
        loaded.load(humanoid.save());
        say("2. After feeding, kills, damage, EP and a tick, saved and loaded " + loaded.save() + "\n   The owner was told " + player.messages);

        ThoughtCommunicationSkill thought = new ThoughtCommunicationSkill();
        ManasSkillInstance instance = thought.createDefaultInstance();
        for (int mastery : new int[]{0, 100}) {
            instance.setMastery(mastery);
            String modes = "3. " + thought.getModes(instance) + " modes, cycled at mastery " + mastery + ":";
            int mode = 0;
            do modes += " " + thought.getModeId(instance, mode); while ((mode = thought.nextMode(player, instance, mode, false)) != 0);
            say(modes);
        }
        humanoid.setX(3);
        thought.onPressed(instance, player, 0, 2);
        say("   Pressed at the humanoid: " + minecraft.screen.getClass().getSimpleName());
        humanoid.setX(20);
        thought.onPressed(instance, player, 0, 2);
        say("   at nothing: " + player.messages.get(player.messages.size() - 1));

        HumanoidMainScreen screen = new HumanoidMainScreen(null, null, humanoid);
        screen.init(400, 300);
        minecraft.setScreen(screen);
        say("4. The main screen draws " + render(100) + ", hovered " + render(240));
        screen.mouseClicked(240, 50, 0);
        say("   Clicked the button: " + minecraft.screen.getClass().getSimpleName());
        for (int y : new int[]{21, 21, 33}) {
            minecraft.screen.mouseClicked(0, y, 0);
            say("5. Clicked the skill menu at y " + y + ": " + render(0));
        }
    }

    static void say(String text) {
        System.out.println(text);
    }

    static List<String> render(int mouseX) {
        GuiGraphics graphics = new GuiGraphics();
        minecraft.screen.render(graphics, mouseX, 50, 0);
        return graphics.drawn;
    }
}
