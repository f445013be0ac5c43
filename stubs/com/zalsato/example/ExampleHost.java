// Stands in for the game and Fabric Loader: starts the mod, lays a line of command blocks, has a player join and presses a button on one block's screen.
package com.zalsato.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalsato.mixin.MixedScreens;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2288;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2593;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_344;
import net.minecraft.class_364;
import net.minecraft.class_437;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        List<String> rest = new ArrayList<>(List.of(args));
        boolean better = !rest.isEmpty() && rest.getFirst().equals("--better");
        if (better) {
            rest.removeFirst();
        }
        if (rest.size() < 3 || !List.of("add", "copy", "remove", "predict").contains(rest.get(0))
                || !rest.get(1).matches("\\d+") || Integer.parseInt(rest.get(1)) >= rest.size() - 2) {
            System.err.println("usage: [--better] add|copy|remove|predict INDEX COMMAND...");
            System.exit(2);
        }
        startMod();
        class_1937 world = lineOfCommandBlocks(rest.subList(2, rest.size()));
        join(world);
        class_310 client = new class_310();
        Map<String, class_344> buttons = buttons(openScreen(client, world, Integer.parseInt(rest.get(1)), better));
        System.out.println("buttons: " + String.join(" ", buttons.keySet()));
        buttons.get(rest.get(0)).method_25306();
        System.out.println("screen open: " + (client.field_1755 != null));
        line(world).forEach(System.out::println);
    }

    // As Fabric Loader does: each main entrypoint, then each client one
    public static void startMod() throws Exception {
        JsonObject entrypoints = resource("fabric.mod.json").getAsJsonObject("entrypoints");
        // Each entry is taken as a class name and built with its no-argument constructor. Fabric
        // Loader also accepts object entries and member references, which getAsString or
        // Class.forName would fail on here.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    // One command block facing east for each command, from (0, 64, 0)
    public static class_1937 lineOfCommandBlocks(List<String> commands) {
        class_1937 world = new class_1937();
        for (int x = 0; x < commands.size(); x++) {
            class_2338 pos = new class_2338(x, 64, 0);
            world.method_8501(pos, class_2246.field_10395.method_9564().method_11657(class_2288.field_10791, class_2350.field_11034));
            ((class_2593) world.method_8321(pos)).method_11040().method_8286(commands.get(x));
        }
        return world;
    }

    // A player who may edit command blocks: an operator in creative mode
    public static void join(class_1937 world) {
        class_3244 handler = new class_3244(new class_3222(world, true));
        ClientPlayNetworking.player = handler.field_14140;
        for (ServerPlayConnectionEvents.Join listener : ServerPlayConnectionEvents.JOIN.listeners) {
            // Sender and server are passed as null, unlike Fabric API, which gives each join
            // listener a packet sender and the server.
            listener.onPlayReady(handler, null, null);
        }
    }

    public static class_437 openScreen(class_310 client, class_1937 world, int index, boolean better) throws Exception {
        List<String> mixins = new ArrayList<>();
        resource("zalsato.mixins.json").getAsJsonArray("client").forEach(name -> mixins.add(name.getAsString()));
        class_437 screen = MixedScreens.open(better, (class_2593) world.method_8321(new class_2338(index, 64, 0)), mixins);
        client.method_1507(screen);
        return screen;
    }

    public static Map<String, class_344> buttons(class_437 screen) {
        Map<String, class_344> buttons = new LinkedHashMap<>();
        for (class_364 child : screen.children) {
            if (child instanceof class_344 button) {
                buttons.put(button.textures.enabled().path().replace("_button", ""), button);
            }
        }
        return buttons;
    }

    // Each block's x and command, from (0, 64, 0) east until air
    public static List<String> line(class_1937 world) {
        List<String> line = new ArrayList<>();
        for (class_2338 pos = new class_2338(0, 64, 0); !world.method_22347(pos); pos = pos.method_10093(class_2350.field_11034)) {
            line.add(pos.x() + ": " + ((class_2593) world.method_8321(pos)).method_11040().method_8289());
        }
        return line;
    }

    private static JsonObject resource(String name) throws Exception {
        try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
