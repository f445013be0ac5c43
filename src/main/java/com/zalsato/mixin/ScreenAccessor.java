/*
 * Client-only Mixin invoker on class_437 that lets outside code call its method_37063.
 */
package com.zalsato.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_364;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public interface ScreenAccessor {
    /**
     * The result is typed as the argument's own class_364 subtype, so callers need no cast.
     */
    @Invoker("method_37063")
    <T extends class_364> T callAddDrawableChild(T drawableElement);
}
