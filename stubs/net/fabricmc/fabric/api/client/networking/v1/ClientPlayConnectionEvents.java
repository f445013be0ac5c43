// Stands in for Fabric API's ClientPlayConnectionEvents: DISCONNECT, whose listeners the game calls when the client leaves a server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;

public class ClientPlayConnectionEvents {
    public static final Event<Disconnect> DISCONNECT = new Event<>();

    public interface Disconnect {
        void onPlayDisconnect(Object handler, Object client);
    }
}
