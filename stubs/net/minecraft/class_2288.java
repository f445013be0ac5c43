// Stands in for Minecraft's CommandBlock: its facing and conditional properties.
package net.minecraft;

import java.util.Map;

public class class_2288 extends class_2248 {
    public static final class_2769<class_2350> field_10791 = new class_2769<>();
    public static final class_2769<Boolean> field_10793 = new class_2769<>();

    public class_2288() {
        super(Map.of(field_10791, class_2350.field_11043, field_10793, false));
    }
}
