/*
 * Client-only Mixin accessor for class_463: a caller casts an instance to this interface and reads
 * its field_2751, a class_342, through a generated getter.
 */
package com.zalsato.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_342;
import net.minecraft.class_463;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_463.class)
public interface AbstractCommandBlockScreenAccessor {
    @Accessor("field_2751")
    class_342 getConsoleCommandTextField();
}
