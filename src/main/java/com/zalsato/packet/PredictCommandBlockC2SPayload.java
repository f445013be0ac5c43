/*
 * Payload holding one block position under the id zalsato:predict_command_block. The predict
 * button in both screen mixins sends it once the screen's settings have been synced.
 */
package com.zalsato.packet;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record PredictCommandBlockC2SPayload(class_2338 pos) implements class_8710 {
    public static final class_2960 PREDICT_COMMAND_BLOCK_PAYLOAD_ID = class_2960.method_60655("zalsato",
            "predict_command_block");
    public static final class_9154<PredictCommandBlockC2SPayload> ID = new class_9154<>(
            PREDICT_COMMAND_BLOCK_PAYLOAD_ID);
    /**
     * Encodes pos alone through field_48404. Decoding builds a new record from that single value.
     */
    public static final class_9139<class_9129, PredictCommandBlockC2SPayload> CODEC = class_9139.method_56434(
            class_2338.field_48404, PredictCommandBlockC2SPayload::pos,
            PredictCommandBlockC2SPayload::new);

    /**
     * Returns the static ID, so every instance reports the same payload id.
     */
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
