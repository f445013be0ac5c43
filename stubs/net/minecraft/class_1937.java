// Stands in for Minecraft's World: block states and block entities kept by position.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_5455 registries = new class_5455();

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).block() == class_2246.field_10124;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // Flags are ignored here, while Minecraft uses them to choose neighbor updates and client
        // sync.
        states.put(pos, state);
        if (state.block() == class_2246.field_10395) {
            blockEntities.putIfAbsent(pos, new class_2593(this, pos));
        } else {
            blockEntities.remove(pos);
        }
        return true;
    }

    public class_5455 method_30349() {
        return registries;
    }
}
