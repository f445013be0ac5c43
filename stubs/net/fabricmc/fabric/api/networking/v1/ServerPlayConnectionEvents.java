// Stands in for Fabric API's ServerPlayConnectionEvents: JOIN, whose listeners the host calls when a player joins.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;

public class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    public interface Join {
        void onPlayReady(class_3244 handler, Object sender, Object server);
    }
}
