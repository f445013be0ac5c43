// Stands in for Minecraft's BlockPos: x, y and z, equal by value, sent as three ints.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static final class_9139<class_9129, class_2338> field_48404 = new class_9139<>() {
        // Minecraft packs the position into one long.
        public void encode(class_9129 buf, class_2338 pos) {
            buf.writeInt(pos.x);
            buf.writeInt(pos.y);
            buf.writeInt(pos.z);
        }

        public class_2338 decode(class_9129 buf) {
            return new class_2338(buf.readInt(), buf.readInt(), buf.readInt());
        }
    };

    public class_2338 method_10093(class_2350 dir) {
        return new class_2338(x + dir.x, y + dir.y, z + dir.z);
    }
}
