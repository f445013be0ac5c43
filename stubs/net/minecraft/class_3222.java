// Stands in for Minecraft's ServerPlayerEntity: the world it is in.
package net.minecraft;

public class class_3222 {
    private final class_1937 world;

    public class_3222(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_51469() {
        return world;
    }
}
