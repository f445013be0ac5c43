// Stands in for Minecraft's PacketCodec: writes a value into a buffer and reads it back.
package net.minecraft;

import java.util.function.Function;

/**
 * Maps values through another codec, or encodes nothing and decodes a fixed value.
 */
public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    static <B, C, T> class_9139<B, C> method_56434(class_9139<? super B, T> codec, Function<C, T> from, Function<T, C> to) {
        return new class_9139<>() {
            public void encode(B buf, C value) {
                codec.encode(buf, from.apply(value));
            }

            public C decode(B buf) {
                return to.apply(codec.decode(buf));
            }
        };
    }

    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            public void encode(B buf, V ignored) {
            }

            public V decode(B buf) {
                return value;
            }
        };
    }
}
