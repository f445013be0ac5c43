// Stands in for Minecraft's CommandBlockExecutor: the command it holds.
package net.minecraft;

public class class_1918 {
    private String command = "";

    public void method_8286(String command) {
        this.command = command;
    }

    public String method_8289() {
        return command;
    }
}
