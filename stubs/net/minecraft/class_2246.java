// Stands in for Minecraft's Blocks: air and the command block.
package net.minecraft;

import java.util.Map;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(Map.of());
    public static final class_2248 field_10395 = new class_2288();
}
