// Stands in for Minecraft's ServerPlayerEntity: the world it is in, and whether it is an operator in creative mode.
package net.minecraft;

public class class_3222 {
    private final class_1937 world;
    private final boolean creativeOperator;

    public class_3222(class_1937 world, boolean creativeOperator) {
        this.world = world;
        this.creativeOperator = creativeOperator;
    }

    public class_1937 method_51469() {
        return world;
    }

    public boolean method_7338() {
        return creativeOperator;
    }
}
