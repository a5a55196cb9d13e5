// Stand-in for Tensura's common skills: name, max mastery, toggleable, acquiring magicule cost.
package io.github.manasmods.tensura.registry.skill;

import io.github.manasmods.tensura.ability.TensuraSkill;
import java.util.function.Supplier;

public class CommonSkills {
    public static final Supplier<TensuraSkill> POISON = TensuraSkill.register("poison", 100, false, 100);
    public static final Supplier<TensuraSkill> STRENGTH = TensuraSkill.register("strength", 100, true, 100);
    public static final Supplier<TensuraSkill> SELF_REGENERATION = TensuraSkill.register("self_regeneration", 100, false, 100);
    public static final Supplier<TensuraSkill> PARALYSIS = TensuraSkill.register("paralysis", 100, false, 100);
    public static final Supplier<TensuraSkill> CORROSION = TensuraSkill.register("corrosion", 100, false, 100);
    public static final Supplier<TensuraSkill> WATER_CURRENT_CONTROL = TensuraSkill.register("water_current_control", 100, true, 100);
}
