// Stands in for Minecraft's block state Property: a key that a state holds one value for.
package net.minecraft;

public class class_2769<T> {
}
