// Stand-in for Tensura's extra skills: name, max mastery, toggleable, acquiring magicule cost.
package io.github.manasmods.tensura.registry.skill;

import io.github.manasmods.tensura.ability.TensuraSkill;
import java.util.function.Supplier;

public class ExtraSkills {
    public static final Supplier<TensuraSkill> MAGIC_JAMMING = TensuraSkill.register("magic_jamming", 200, true, 2000);
    public static final Supplier<TensuraSkill> ULTRASPEED_REGENERATION = TensuraSkill.register("ultraspeed_regeneration", 200, false, 3000);
    public static final Supplier<TensuraSkill> GRAVITY_MANIPULATION = TensuraSkill.register("gravity_manipulation", 200, true, 3000);
    public static final Supplier<TensuraSkill> STEEL_STRENGTH = TensuraSkill.register("steel_strength", 200, true, 2000);
    public static final Supplier<TensuraSkill> STRENGTHEN_BODY = TensuraSkill.register("strengthen_body", 200, true, 1500);
    public static final Supplier<TensuraSkill> HAKI = TensuraSkill.register("haki", 200, true, 5000);
    public static final Supplier<TensuraSkill> INFINITE_REGENERATION = TensuraSkill.register("infinite_regeneration", 200, false, 8000);
}
