/*
 * Runs the mod end to end through ExampleHost. startMod runs the entrypoints once for the class.
 * Each test then lays command blocks east from (0, 64, 0), joins a player, opens one block's
 * screen, presses a button and reads the line back as "x: command" strings.
 * ZalsatoClient.SERVER_HAS_MOD and ClientPlayNetworking.player are static and outlive each test,
 * so a test resets the flag or calls join before it relies on them.
 */
package com.zalsato;

import static com.zalsato.example.ExampleHost.buttons;
import static com.zalsato.example.ExampleHost.join;
import static com.zalsato.example.ExampleHost.line;
import static com.zalsato.example.ExampleHost.lineOfCommandBlocks;
import static com.zalsato.example.ExampleHost.openScreen;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bettercommandblockui.main.ui.screen.AbstractBetterCommandBlockScreen;
import com.zalsato.example.ExampleHost;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2288;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_344;
import net.minecraft.class_437;
import net.minecraft.class_463;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ZalsatoTest {
    @BeforeAll
    static void startMod() throws Exception {
        ExampleHost.startMod();
    }

    /**
     * Joins first because join replaces the static player with a creative operator in this world.
     * Buttons are keyed by sprite path without "_button", such as "add".
     */
    private static void press(class_1937 world, int index, String button) throws Exception {
        join(world);
        buttons(openScreen(new class_310(), world, index, false)).get(button).method_25306();
    }

    @Test
    void joiningTellsTheClientThatTheServerRunsTheMod() {
        // Cleared so that the assertion shows this join set the flag, not one from an earlier
        // test.
        ZalsatoClient.SERVER_HAS_MOD = false;
        join(new class_1937());
        assertTrue(ZalsatoClient.SERVER_HAS_MOD);
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void screenShowsButtonsOnceTheServerRunsTheModAndCopiesTheEditedCommand(boolean better) throws Exception {
        class_1937 world = lineOfCommandBlocks(List.of("say 1", "say 2"));
        class_310 client = new class_310();
        ZalsatoClient.SERVER_HAS_MOD = false;
        // With the flag cleared and no join yet, the screen is expected to hold no buttons.
        assertEquals(List.of(), List.copyOf(buttons(openScreen(client, world, 0, better)).keySet()));

        join(world);
        class_437 screen = openScreen(client, world, 0, better);
        Map<String, class_344> buttons = buttons(screen);
        assertEquals(List.of("add", "copy", "remove", "predict"), List.copyOf(buttons.keySet()));
        (better ? ((AbstractBetterCommandBlockScreen) screen).consoleCommandTextField : ((class_463) screen).field_2751).method_1852("say edited");
        // Copy is expected to save the typed text to the clicked block and insert a copy right
        // after it, which pushes say 2 to x 2.
        buttons.get("copy").method_25306();
        assertEquals(List.of("0: say edited", "1: say edited", "2: say 2"), line(world));
        assertNull(client.field_1755);
    }

    @Test
    void addInsertsAnEmptyBlockWithTheClickedOnesFacingAndConditionalFlag() throws Exception {
        class_1937 world = lineOfCommandBlocks(List.of("a", "b", "c"));
        class_2338 clicked = new class_2338(1, 64, 0);
        // Makes the clicked block conditional, so the checks below show that the flag carries over
        // to the added block.
        world.method_8501(clicked, world.method_8320(clicked).method_11657(class_2288.field_10793, true));
        press(world, 1, "add");
        // The empty block lands right after index 1, which pushes c to x 3.
        assertEquals(List.of("0: a", "1: b", "2: ", "3: c"), line(world));
        class_2680 added = world.method_8320(new class_2338(2, 64, 0));
        assertEquals(class_2350.field_11034, added.method_11654(class_2288.field_10791));
        assertTrue(added.method_11654(class_2288.field_10793));
    }

    @Test
    void removeShiftsTheRestOfTheLineBackOrClearsTheLastBlock() throws Exception {
        class_1937 world = lineOfCommandBlocks(List.of("a", "b", "c"));
        press(world, 0, "remove");
        assertEquals(List.of("0: b", "1: c"), line(world));
        // Index 1 is now the last block, c. Line stops at air, so only b is left.
        press(world, 1, "remove");
        assertEquals(List.of("0: b"), line(world));
    }

    @Test
    void noButtonChangesTheLineForAPlayerWhoIsNotACreativeOperator() throws Exception {
        class_1937 world = lineOfCommandBlocks(List.of("say 1", "say 2"));
        join(world);
        // Swapped in after join, so the client still sees the mod and shows buttons, but this
        // player is not a creative operator.
        ClientPlayNetworking.player = new class_3222(world, false);
        for (class_344 button : buttons(openScreen(new class_310(), world, 0, false)).values()) {
            button.method_25306();
        }
        assertEquals(List.of("0: say 1", "1: say 2"), line(world));
    }

    @Test
    void predictInsertsTheContinuedCommand() throws Exception {
        class_1937 world = lineOfCommandBlocks(List.of("say 1", "say 2", "say 3"));
        // Index 2 is the last block. The steady step of one gives say 4, placed right after it.
        press(world, 2, "predict");
        assertEquals(List.of("0: say 1", "1: say 2", "2: say 3", "3: say 4"), line(world));
    }
}
