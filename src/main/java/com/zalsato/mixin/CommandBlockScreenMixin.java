/*
 * Adds the same four buttons as the BetterCommandBlockUI mixin, but to class_477. It reads the
 * position from field_2865, and before add, copy and predict it syncs settings with
 * method_2352(method_2351()). Each click sends one payload holding only the block position, then
 * calls method_1507 with null on field_22787. Nothing is added unless ZalsatoClient.SERVER_HAS_MOD
 * is true when method_25426 finishes.
 */
package com.zalsato.mixin;

import com.zalsato.ZalsatoClient;
import com.zalsato.packet.AddCommandBlockC2SPayload;
import com.zalsato.packet.CopyCommandBlockC2SPayload;
import com.zalsato.packet.PredictCommandBlockC2SPayload;
import com.zalsato.packet.RemoveCommandBlockC2SPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1918;
import net.minecraft.class_2338;
import net.minecraft.class_2593;
import net.minecraft.class_2960;
import net.minecraft.class_344;
import net.minecraft.class_463;
import net.minecraft.class_477;
import net.minecraft.class_8666;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_477.class)
public abstract class CommandBlockScreenMixin extends class_463 {
    /**
     * Shadowed final field of the target screen, read on each click for the block position.
     */
    @Shadow
    @Final
    private class_2593 field_2865;

    /**
     * Declared abstract so the mixin can call the target's own method_2351. Three handlers pass
     * its result straight to method_2352.
     */
    @Shadow
    abstract class_1918 method_2351();

    /**
     * TAIL injection, so these buttons are added after the target's own widgets.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void init(CallbackInfo ci) {
        // Tower buttons along the right edge, only when the server runs the mod
        if (ZalsatoClient.SERVER_HAS_MOD) {
            // Same layout as the other screen: x = field_22789 - 18, with y stepping by 18 (2, 20,
            // 38, 56), so the 16-pixel buttons sit 2 pixels apart.
            this.method_37063(new class_344(this.field_22789 - 18, 2, 16, 16,
                    new class_8666(class_2960.method_60655("zalsato", "add_button"),
                            class_2960.method_60655("zalsato", "add_button_highlighted")),
                    (button) -> {
                        class_2338 pos = this.field_2865.method_11016();
                        // Called before sending, so the server receives the current screen
                        // settings ahead of the add request.
                        this.method_2352(method_2351());
                        ClientPlayNetworking.send(new AddCommandBlockC2SPayload(pos));
                        // Enforced only when assertions are enabled. Without them, a null
                        // field_22787 fails on the next line instead.
                        assert this.field_22787 != null;
                        this.field_22787.method_1507(null);
                    }));
            this.method_37063(new class_344(this.field_22789 - 18, 20, 16, 16,
                    new class_8666(class_2960.method_60655("zalsato", "copy_button"),
                            class_2960.method_60655("zalsato", "copy_button_highlighted")),
                    (button) -> {
                        class_2338 pos = this.field_2865.method_11016();
                        this.method_2352(method_2351());
                        ClientPlayNetworking.send(new CopyCommandBlockC2SPayload(pos));
                        assert this.field_22787 != null;
                        this.field_22787.method_1507(null);
                    }));
            this.method_37063(new class_344(this.field_22789 - 18, 38, 16, 16,
                    new class_8666(class_2960.method_60655("zalsato", "remove_button"),
                            class_2960.method_60655("zalsato", "remove_button_highlighted")),
                    (button) -> {
                        class_2338 pos = this.field_2865.method_11016();
                        // No method_2352 call comes before the remove payload.
                        ClientPlayNetworking.send(new RemoveCommandBlockC2SPayload(pos));
                        assert this.field_22787 != null;
                        this.field_22787.method_1507(null);
                    }));
            this.method_37063(new class_344(this.field_22789 - 18, 56, 16, 16,
                    new class_8666(class_2960.method_60655("zalsato", "predict_button"),
                            class_2960.method_60655("zalsato", "predict_button_highlighted")),
                    (button) -> {
                        class_2338 pos = this.field_2865.method_11016();
                        this.method_2352(method_2351());
                        ClientPlayNetworking.send(new PredictCommandBlockC2SPayload(pos));
                        assert this.field_22787 != null;
                        this.field_22787.method_1507(null);
                    }));
        }
    }
}
