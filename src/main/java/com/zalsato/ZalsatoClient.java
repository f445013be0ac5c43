/*
 * Records on the client whether the connected server has sent the check payload: its receiver sets
 * SERVER_HAS_MOD, and each disconnect clears it.
 */
package com.zalsato;

import com.zalsato.packet.ModCheckS2CPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ZalsatoClient implements ClientModInitializer {

    /**
     * Stays false for a server that never sends the payload.
     */
    public static boolean SERVER_HAS_MOD = false;

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(ModCheckS2CPayload.ID, (payload, context) -> {
            SERVER_HAS_MOD = true;
        });
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            SERVER_HAS_MOD = false;
        });
    }
}
