/*
 * Mutable defaults for the skill thresholds: ints for counts of eaten items and kills, doubles for
 * EP levels, and a float for damage taken. BetterSubs registers one instance with ConfigRegistry
 * at start-up.
 */
package com.quateto.tensura_better_subs.config;

public class ExpandedSkillConfig {
    public int spiderEyesEatenForPoison = 3;
    public int spiderKillsForPoison = 5;
    public int killsForStrength = 20;
    public double epForStrength = 5000;
    public int killsForSteelStrength = 100;
    public double epForSteelStrength = 20000;
    public int slimeKillsForRegen = 10;
    public int centipedeKillsForParalysis = 5;
    public float damageTakenForStrengthenBody = 200;
    public double epForStrengthenBody = 10000;
    public double epForWaterCurrentControl = 15000;
    public double epForHaki = 50000;
    public double epForInfiniteRegeneration = 100000;
}
