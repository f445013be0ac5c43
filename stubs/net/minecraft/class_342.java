// Stands in for Minecraft's TextFieldWidget: the text typed in it.
package net.minecraft;

public class class_342 {
    private String text = "";

    public void method_1852(String text) {
        // No length limit here; Minecraft cuts text past the field's maximum.
        this.text = text;
    }

    public String method_1882() {
        return text;
    }
}
