// Stands in for Minecraft's BlockEntity: data kept at a position, written to NBT and read back.
package net.minecraft;

public abstract class class_2586 {
    protected final class_1937 world;
    private final class_2338 pos;

    protected class_2586(class_1937 world, class_2338 pos) {
        this.world = world;
        this.pos = pos;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public abstract class_2487 method_38242(class_5455 registries);

    public abstract void method_58690(class_11368 view);

    /**
     * Does nothing here, unlike Minecraft.
     */
    public void method_5431() {
    }
}
