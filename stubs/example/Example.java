// The example: plays the game's part, loading the mod as NeoForge would and running each of its jobs once.
package example;

import com.quateto.tensura_better_subs.config.ExpandedSkillConfig;
import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.entity.template.TensuraHumanoidEntity;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Example {
    public static void main(String[] args) {
        new com.quateto.tensura_better_subs.neoforge.BetterSubs();
        System.out.println("Mod loaded; config registered: " + (ConfigRegistry.getConfig(ExpandedSkillConfig.class) != null));

        Level level = new Level();
        ServerPlayer player = new ServerPlayer(level);
        Minecraft.getInstance().player = player;
        TensuraHumanoidEntity humanoid = new TensuraHumanoidEntity(new EntityType("tensura:humanoid"), level);
        humanoid.setOwner(player);
        System.out.println("Owned humanoid has the expanded skill storage: " + (humanoid.getStorage(ExpandedSkillStorage.getKey()) != null));
        System.out.println("Wild slime has it: " + (new LivingEntity(MonsterEntityTypes.SLIME.get(), level).getStorage(ExpandedSkillStorage.getKey()) != null));
    }
}
