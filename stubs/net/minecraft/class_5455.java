// Stands in for Minecraft's DynamicRegistryManager, which the world hands to NBT reads and writes.
package net.minecraft;

/**
 * Holds no registries.
 */
public class class_5455 {
}
