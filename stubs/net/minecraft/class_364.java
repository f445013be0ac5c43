// Stands in for Minecraft's Element: something a screen holds.
package net.minecraft;

public interface class_364 {
}
