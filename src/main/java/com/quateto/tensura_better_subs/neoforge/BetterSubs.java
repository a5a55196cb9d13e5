/*
 * Entry point for the NeoForge loader; it only delegates to the shared init.
 */
package com.quateto.tensura_better_subs.neoforge;

import net.neoforged.fml.common.Mod;

@Mod("tensura_better_subs")
public final class BetterSubs {
    public BetterSubs() {
        // Run our common setup.
        com.quateto.tensura_better_subs.BetterSubs.init();
    }
}
