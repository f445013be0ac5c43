// Stands in for Better Command Block UI's BetterCommandBlockScreen: the screen of one command block.
package bettercommandblockui.main.ui.screen;

import net.minecraft.class_2593;

public class BetterCommandBlockScreen extends AbstractBetterCommandBlockScreen {
    public BetterCommandBlockScreen(class_2593 blockEntity) {
        commandExecutor = blockEntity.method_11040();
    }
}
