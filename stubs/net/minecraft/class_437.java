// Stands in for Minecraft's Screen: its client, width and children, laid out when the client opens it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected class_310 field_22787;
    protected int field_22789;
    public final List<class_364> children = new ArrayList<>();

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        // Height is ignored here, unlike Minecraft.
        field_22789 = width;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }
}
