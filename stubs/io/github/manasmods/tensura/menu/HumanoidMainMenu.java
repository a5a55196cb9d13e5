// Tensura stand-in.
package io.github.manasmods.tensura.menu;

public class HumanoidMainMenu {}
