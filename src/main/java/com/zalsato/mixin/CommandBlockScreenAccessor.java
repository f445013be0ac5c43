/*
 * Client-only Mixin interface on class_477 that lets callers cast an instance to it, then read its
 * field_2865 and call its method_2352.
 */
package com.zalsato.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1918;
import net.minecraft.class_2593;
import net.minecraft.class_477;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_477.class)
public interface CommandBlockScreenAccessor {
    @Accessor("field_2865")
    class_2593 getBlockEntity();

    /**
     * Mixin generates this body, forwarding the given class_1918 to method_2352 on the target
     * instance.
     */
    @Invoker("method_2352")
    void callSyncSettingsToServer(class_1918 executor);
}
