/*
 * Payload with no fields, identified as zalsato:mod_check.
 */
package com.zalsato.packet;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ModCheckS2CPayload() implements class_8710 {
    public static final class_2960 MOD_CHECK_PAYLOAD_ID = class_2960.method_60655("zalsato", "mod_check");
    public static final class_9154<ModCheckS2CPayload> ID = new class_9154<>(
            MOD_CHECK_PAYLOAD_ID);
    /**
     * The record has no components to decode into, so the codec is built from one prebuilt
     * instance rather than a constructor.
     */
    public static final class_9139<class_9129, ModCheckS2CPayload> CODEC = class_9139.method_56431(new ModCheckS2CPayload());

    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
