// Stand-in for Tensura.
package io.github.manasmods.tensura.registry.skill;

import static io.github.manasmods.tensura.ability.TensuraSkill.register;

import io.github.manasmods.tensura.ability.TensuraSkill;
import java.util.function.Supplier;

public class CommonSkills {
    public static final Supplier<TensuraSkill> POISON = register("poison", 100, false, 100), STRENGTH = register("strength", 100, true, 100),
            SELF_REGENERATION = register("self_regeneration", 100, false, 100), PARALYSIS = register("paralysis", 100, false, 100),
            CORROSION = register("corrosion", 100, false, 100), WATER_CURRENT_CONTROL = register("water_current_control", 100, true, 100);
}
