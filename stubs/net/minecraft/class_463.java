// Stands in for Minecraft's AbstractCommandBlockScreen: its command field, and the sync of its settings into an executor.
package net.minecraft;

public abstract class class_463 extends class_437 {
    public class_342 field_2751;

    protected void method_25426() {
        field_2751 = new class_342();
    }

    protected void method_2352(class_1918 executor) {
        executor.method_8286(field_2751.method_1882());
    }
}
