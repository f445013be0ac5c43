// Stands in for Minecraft's ReadView: named values read back.
package net.minecraft;

public interface class_11368 {
    String getString(String key, String fallback);
}
