// Stands in for Minecraft's ButtonTextures: a button's sprite and its highlighted one.
package net.minecraft;

public record class_8666(class_2960 enabled, class_2960 focused) {
}
