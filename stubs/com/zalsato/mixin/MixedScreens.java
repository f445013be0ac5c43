// Stands in for Mixin: the command block screens with this mod's mixins applied, their shadows bound to one block and their injected init run after the screen's own.
package com.zalsato.mixin;

import bettercommandblockui.main.ui.screen.BetterCommandBlockScreen;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.class_1918;
import net.minecraft.class_2593;
import net.minecraft.class_437;
import net.minecraft.class_477;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class MixedScreens {
    public static class_437 open(boolean better, class_2593 blockEntity, List<String> mixins) throws ReflectiveOperationException {
        if (better) {
            return mixins.contains("BetterCommandBlockScreenMixin") ? new Better(blockEntity) : new BetterCommandBlockScreen(blockEntity);
        }
        return mixins.contains("CommandBlockScreenMixin") ? new Vanilla(blockEntity) : new class_477(blockEntity);
    }

    private static void injectInit(class_437 screen, Class<?> mixin) {
        for (Method method : mixin.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            // Every @Inject method naming method_25426 runs after the whole init, whatever
            // injection point it names, unlike Mixin, which places the call at that point.
            if (inject != null && List.of(inject.method()).contains("method_25426")) {
                try {
                    method.setAccessible(true);
                    method.invoke(screen, new CallbackInfo(method.getName(), false));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static class Vanilla extends CommandBlockScreenMixin {
        private final class_2593 blockEntity;

        Vanilla(class_2593 blockEntity) throws ReflectiveOperationException {
            this.blockEntity = blockEntity;
            Field shadow = CommandBlockScreenMixin.class.getDeclaredField("field_2865");
            shadow.setAccessible(true);
            shadow.set(this, blockEntity);
        }

        class_1918 method_2351() {
            return blockEntity.method_11040();
        }

        protected void method_25426() {
            super.method_25426();
            field_2751.method_1852(method_2351().method_8289());
            injectInit(this, CommandBlockScreenMixin.class);
        }
    }

    private static class Better extends BetterCommandBlockScreenMixin {
        Better(class_2593 blockEntity) {
            this.blockEntity = blockEntity;
            commandExecutor = blockEntity.method_11040();
        }

        protected void method_25426() {
            super.method_25426();
            injectInit(this, BetterCommandBlockScreenMixin.class);
        }
    }
}
