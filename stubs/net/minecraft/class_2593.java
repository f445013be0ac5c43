// Stands in for Minecraft's CommandBlockBlockEntity: its executor, whose command goes through NBT.
package net.minecraft;

public class class_2593 extends class_2586 {
    private final class_1918 executor = new class_1918();

    public class_2593(class_1937 world, class_2338 pos) {
        super(world, pos);
    }

    public class_1918 method_11040() {
        return executor;
    }

    public boolean method_11046() {
        return world.method_8320(method_11016()).method_11654(class_2288.field_10793);
    }

    public class_2487 method_38242(class_5455 registries) {
        class_2487 nbt = new class_2487();
        nbt.put("Command", executor.method_8289());
        return nbt;
    }

    /**
     * Only the command is read back, unlike Minecraft, which also reads the block's other saved
     * fields.
     */
    public void method_58690(class_11368 view) {
        executor.method_8286(view.getString("Command", ""));
    }
}
