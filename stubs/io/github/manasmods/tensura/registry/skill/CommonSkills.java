// Tensura stand-in.
package io.github.manasmods.tensura.registry.skill;

import io.github.manasmods.tensura.ability.TensuraSkill;

public class CommonSkills {
    public static final TensuraSkill POISON = new TensuraSkill("poison", 100, false, 100), STRENGTH = new TensuraSkill("strength", 100, true, 100),
            SELF_REGENERATION = new TensuraSkill("self_regeneration", 100, false, 100), PARALYSIS = new TensuraSkill("paralysis", 100, false, 100),
            CORROSION = new TensuraSkill("corrosion", 100, false, 100), WATER_CURRENT_CONTROL = new TensuraSkill("water_current_control", 100, true, 100);
}
