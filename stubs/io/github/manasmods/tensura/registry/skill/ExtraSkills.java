// Stand-in for Tensura.
package io.github.manasmods.tensura.registry.skill;

import static io.github.manasmods.tensura.ability.TensuraSkill.register;

import io.github.manasmods.tensura.ability.TensuraSkill;
import java.util.function.Supplier;

public class ExtraSkills {
    public static final Supplier<TensuraSkill> MAGIC_JAMMING = register("magic_jamming", 200, true, 2000),
            ULTRASPEED_REGENERATION = register("ultraspeed_regeneration", 200, false, 3000), GRAVITY_MANIPULATION = register("gravity_manipulation", 200, true, 3000),
            STEEL_STRENGTH = register("steel_strength", 200, true, 2000), STRENGTHEN_BODY = register("strengthen_body", 200, true, 1500),
            HAKI = register("haki", 200, true, 5000), INFINITE_REGENERATION = register("infinite_regeneration", 200, false, 8000);
}
