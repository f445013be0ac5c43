// Stands in for Minecraft's CommandBlockScreen: the screen of one command block, showing its command.
package net.minecraft;

public class class_477 extends class_463 {
    private final class_2593 field_2865;

    public class_477(class_2593 blockEntity) {
        field_2865 = blockEntity;
    }

    class_1918 method_2351() {
        return field_2865.method_11040();
    }

    protected void method_25426() {
        super.method_25426();
        field_2751.method_1852(method_2351().method_8289());
    }
}
