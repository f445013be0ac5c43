/*
 * Server-side handlers that edit lines of blocks running along each block's class_2288.field_10791
 * direction. Initialization registers four client-to-server payloads and one server-to-client
 * check payload, which is sent to each player on join. Each handler returns at once unless the
 * sender's method_7338() is true; otherwise it works in that player's method_51469() world at the
 * payload position. addBlock uses moveBlocks to shift the blocks ahead of the position one step
 * further, then places a new class_2246.field_10395 block in the freed spot. The copy and predict
 * handlers then fill that new block's text, while removeBlock shifts the line back over the
 * position.
 */
package com.zalsato;

import com.zalsato.packet.AddCommandBlockC2SPayload;
import com.zalsato.packet.CopyCommandBlockC2SPayload;
import com.zalsato.packet.ModCheckS2CPayload;
import com.zalsato.packet.PredictCommandBlockC2SPayload;
import com.zalsato.packet.RemoveCommandBlockC2SPayload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11352;
import net.minecraft.class_11368;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2288;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2593;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_8942;

public class Zalsato implements ModInitializer {
	public static final String MOD_ID = "zalsato";

	@Override
	public void onInitialize() {


		PayloadTypeRegistry.playC2S().register(AddCommandBlockC2SPayload.ID, AddCommandBlockC2SPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(CopyCommandBlockC2SPayload.ID, CopyCommandBlockC2SPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(RemoveCommandBlockC2SPayload.ID, RemoveCommandBlockC2SPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(PredictCommandBlockC2SPayload.ID, PredictCommandBlockC2SPayload.CODEC);
		
        PayloadTypeRegistry.playS2C().register(ModCheckS2CPayload.ID, ModCheckS2CPayload.CODEC);

        ServerPlayConnectionEvents.JOIN.register((serverPlayNetworkHandler, packetSender, minecraftServer) ->
        {
            class_3222 player = serverPlayNetworkHandler.field_14140;
            // ZalsatoClient sets SERVER_HAS_MOD when this payload arrives.
            ServerPlayNetworking.send(player, new ModCheckS2CPayload());
        });

		ServerPlayNetworking.registerGlobalReceiver(AddCommandBlockC2SPayload.ID, (payload, context) -> {
			if (!context.player().method_7338()) {
				return;
			}
			class_1937 world = context.player().method_51469();
			class_2338 pos = payload.pos();

			addBlock(world, pos);
		});

		ServerPlayNetworking.registerGlobalReceiver(CopyCommandBlockC2SPayload.ID, (payload, context) -> {
			if (!context.player().method_7338()) {
				return;
			}
			class_1937 world = context.player().method_51469();
			class_2338 pos = payload.pos();
			// dir is read from pos so that the new block at pos.method_10093(dir) can be reached
			// after addBlock. The text from the source's method_8289() is then written into that
			// block.
			class_2350 dir = world.method_8320(pos).method_11654(class_2288.field_10791);

			addBlock(world, pos);

			class_2586 sourceEntity = world.method_8321(pos);
			if (sourceEntity instanceof class_2593 sourceBe) {
				class_2586 targetEntity = world.method_8321(pos.method_10093(dir));
				if (targetEntity instanceof class_2593 targetBe) {
					targetBe.method_11040().method_8286(sourceBe.method_11040().method_8289());
				}
			}
		});

		ServerPlayNetworking.registerGlobalReceiver(RemoveCommandBlockC2SPayload.ID, (payload, context) -> {
			if (!context.player().method_7338()) {
				return;
			}
			class_1937 world = context.player().method_51469();
			class_2338 pos = payload.pos();

			removeBlock(world, pos);
		});

		ServerPlayNetworking.registerGlobalReceiver(PredictCommandBlockC2SPayload.ID, (payload, context) -> {
			if (!context.player().method_7338()) {
				return;
			}
			class_1937 world = context.player().method_51469();
			class_2338 pos = payload.pos();
			class_2350 dir = world.method_8320(pos).method_11654(class_2288.field_10791);

			addBlock(world, pos);

			// The walk starts at pos itself, so pos's text is the nearest entry. Positions whose
			// entity is not a class_2593 are passed over but do not end the walk.
			class_2338 current = pos;
			List<String> previousCommands = new ArrayList<>();
			int iterations = 0;

			// Collect the commands going backwards along the line until we hit air
			while (!world.method_22347(current)) {
				class_2586 blockEntity = world.method_8321(current);
				if (blockEntity instanceof class_2593 cbe) {
					previousCommands.add(cbe.method_11040().method_8289());
				}

				current = current.method_10093(dir.method_10153());

				// To prevent infinite loop if something goes wrong
				iterations++;
				if (iterations >= 1000) {
					throw new RuntimeException("Exceeded the limit");
				}
			}

			// Reversing puts the farthest entry first and pos's own text last, and predictCommand
			// treats the last entry as the latest command; an empty list makes predictCommand
			// throw.
			Collections.reverse(previousCommands);

			String predictedCommand = CommandPredictor.predictCommand(previousCommands);

			class_2586 targetEntity = world.method_8321(pos.method_10093(dir));
			if (targetEntity instanceof class_2593 targetCBE) {
				targetCBE.method_11040().method_8286(predictedCommand);
			}
		});
	}

	private void addBlock(class_1937 world, class_2338 pos) {
		class_2350 dir = world.method_8320(pos).method_11654(class_2288.field_10791);
		// dir and the class_2593's method_11046() flag are read from pos and copied onto the new
		// block's field_10791 and field_10793 properties; without a class_2593 at pos the flag is
		// false.
		boolean conditional = world.method_8321(pos) instanceof class_2593 cbe && cbe.method_11046();

		moveBlocks(world, pos);
		world.method_8501(
				pos.method_10093(dir),
				class_2246.field_10395.method_9564()
						.method_11657(class_2288.field_10791, dir)
						.method_11657(class_2288.field_10793, conditional)
		);
	}

	// Move blocks that are on the same line
	private void moveBlocks(class_1937 world, class_2338 pos) {
		class_2350 dir = world.method_8320(pos).method_11654(class_2288.field_10791);

		// targets holds every position ahead of pos up to, but not including, the first one where
		// method_22347 is true; that position receives the farthest block.
		List<class_2338> targets = new ArrayList<>();

		class_2338 current = pos.method_10093(dir);

		int iterations = 0;

		// Go through all the blocks on the same line until we hit air and add them to the targets list
		while (!world.method_22347(current)) {
			targets.add(current);
			current = current.method_10093(dir);

			// To prevent infinite loop if something goes wrong
			iterations++;
			// The throw comes before any block is moved, so a line that is too long is left as it
			// was.
			if (iterations >= 1000) {
				throw new RuntimeException("Exceeded the limit");
			}
		}

		// Go through all the blocks in reverse order so that we don't overwrite anything
		for (class_2338 targetPos : targets.reversed()) {
			// Get state of the block
			class_2680 state = world.method_8320(targetPos);

			// Move the block
			world.method_8652(targetPos.method_10093(dir), state, 3);

			// The state is placed first so that the destination already holds an entity to load
			// the saved data into; the source position is then overwritten with
			// class_2246.field_10124's state. Example: with targets p1, p2 and p3, the moves are
			// p3 to p4, p2 to p3 and p1 to p2, which leaves p1 free.
			class_2586 sourceBe = world.method_8321(targetPos);
			class_2586 targetBe = world.method_8321(targetPos.method_10093(dir));

			// Copy the block entity data to the moved block
			if (sourceBe != null && targetBe != null) {
				class_2487 nbt = sourceBe.method_38242(world.method_30349());
				class_11368 view = class_11352.method_71417(class_8942.field_60348, world.method_30349(), nbt);
				targetBe.method_58690(view);
				targetBe.method_5431();
			}

			// Remove the block by setting it to air
			world.method_8652(targetPos, class_2246.field_10124.method_9564(), 3);
		}
	}

	// Shift the blocks on the same line back by one, replacing the block at pos
	private void removeBlock(class_1937 world, class_2338 pos) {
		class_2350 dir = world.method_8320(pos).method_11654(class_2288.field_10791);

		List<class_2338> targets = new ArrayList<>();

		class_2338 current = pos.method_10093(dir);

		int iterations = 0;

		while (!world.method_22347(current)) {
			targets.add(current);
			current = current.method_10093(dir);

			iterations++;
			if (iterations >= 1000) {
				throw new RuntimeException("Exceeded the limit");
			}
		}

		// Forward order works here because each destination is either pos or a target that has
		// already been copied back. Example: with targets p1 and p2, p1 is copied onto pos and
		// then p2 onto p1.
		for (class_2338 targetPos : targets) {
			class_2680 state = world.method_8320(targetPos);
			world.method_8652(targetPos.method_10093(dir.method_10153()), state, 3);

			class_2586 sourceBe = world.method_8321(targetPos);
			class_2586 targetBe = world.method_8321(targetPos.method_10093(dir.method_10153()));

			if (sourceBe != null && targetBe != null) {
				class_2487 nbt = sourceBe.method_38242(world.method_30349());
				class_11368 view = class_11352.method_71417(class_8942.field_60348, world.method_30349(), nbt);
				targetBe.method_58690(view);
				targetBe.method_5431();
			}
		}

		// Only the last target is cleared, since each earlier one was overwritten by the next;
		// with no targets, pos itself is cleared.
		world.method_8652(targets.isEmpty() ? pos : targets.getLast(), class_2246.field_10124.method_9564(), 3);
	}
}
