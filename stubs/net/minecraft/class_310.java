// Stands in for Minecraft's client: the screen it has open.
package net.minecraft;

public class class_310 {
    public class_437 field_1755;

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            // Fixed 320 by 240; Minecraft uses the scaled window size.
            screen.method_25423(this, 320, 240);
        }
    }
}
