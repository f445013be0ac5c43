// Stands in for Better Command Block UI's AbstractBetterCommandBlockScreen: its executor, its command field, and the sync of the command into an executor.
package bettercommandblockui.main.ui.screen;

import net.minecraft.class_1918;
import net.minecraft.class_342;
import net.minecraft.class_437;

public abstract class AbstractBetterCommandBlockScreen extends class_437 {
    protected class_1918 commandExecutor;
    public class_342 consoleCommandTextField;

    protected void method_25426() {
        consoleCommandTextField = new class_342();
        consoleCommandTextField.method_1852(commandExecutor.method_8289());
    }

    protected void syncSettingsToServer(class_1918 executor) {
        executor.method_8286(consoleCommandTextField.method_1882());
    }
}
