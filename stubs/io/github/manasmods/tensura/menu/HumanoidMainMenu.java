// Stand-in for Tensura.
package io.github.manasmods.tensura.menu;

public class HumanoidMainMenu {}
