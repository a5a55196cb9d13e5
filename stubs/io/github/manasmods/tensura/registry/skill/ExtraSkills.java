// Tensura stand-in.
package io.github.manasmods.tensura.registry.skill;

import io.github.manasmods.tensura.ability.TensuraSkill;

public class ExtraSkills {
    public static final TensuraSkill MAGIC_JAMMING = new TensuraSkill("magic_jamming", 200, true, 2000),
            ULTRASPEED_REGENERATION = new TensuraSkill("ultraspeed_regeneration", 200, false, 3000), GRAVITY_MANIPULATION = new TensuraSkill("gravity_manipulation", 200, true, 3000),
            STEEL_STRENGTH = new TensuraSkill("steel_strength", 200, true, 2000), STRENGTHEN_BODY = new TensuraSkill("strengthen_body", 200, true, 1500),
            HAKI = new TensuraSkill("haki", 200, true, 5000), INFINITE_REGENERATION = new TensuraSkill("infinite_regeneration", 200, false, 8000);
}
