// Stand-in for Tensura's container menu behind the humanoid main screen.
package io.github.manasmods.tensura.menu;

public class HumanoidMainMenu {
}
