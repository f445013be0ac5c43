// Stands in for Minecraft's TexturedButtonWidget: a button with its sprites that runs its action when pressed.
package net.minecraft;

import java.util.function.Consumer;

public class class_344 implements class_364 {
    public final class_8666 textures;
    private final Consumer<class_344> action;

    public class_344(int x, int y, int width, int height, class_8666 textures, Consumer<class_344> action) {
        this.textures = textures;
        this.action = action;
    }

    public void method_25306() {
        action.accept(this);
    }
}
