/*
 * Loads the mod once and opens the krinmod:portv_7 container with different extra data to test how
 * it binds. Null extra data gives an unbound container with its own slots. A position alone binds
 * to the tile entity stored at pos. A position plus a hand byte binds to the item held in that
 * hand. A position, a byte 0 and an entity id bind to that entity. The tests also cover the slot
 * layout, shift-click moves, merge limits, what closing does, and a round trip of the channel
 * messages.
 */
package selvonix.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import selvonix.KrinmodMod;
import selvonix.entity.YateEntity;
import selvonix.item.DarmarItem;
import selvonix.item.GargarItem;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class Portv7GuiTest {
	private final ServerWorld world = new ServerWorld(new MinecraftServer(), World.field_234918_g_);
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);
	/**
	 * One fixed position serves both the tile entity in openOnBlock and the position written
	 * before hand and entity data.
	 */
	private final BlockPos pos = new BlockPos(-7, 70, 12);
	/**
	 * The player's slot array is read and written directly. Container slot 93 + n is array index 9
	 * + n for the main rows, and 120 + n is hotbar index n.
	 */
	private final ItemStack[] inventory = player.field_71071_by.field_70462_a;

	@BeforeClass
	public static void start() throws Exception {
		Launcher.load("target/classes");
	}

	private static ContainerType<?> type() {
		return ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("krinmod:portv_7"));
	}

	private Portv7Gui.GuiContainerMod open(PacketBuffer extraData) {
		return (Portv7Gui.GuiContainerMod) type().create(1, player.field_71071_by, extraData);
	}

	/** A handler with the given slot limit that accepts items or not, offered by the holder. */
	private static ItemStackHandler handler(CapabilityProvider holder, int limit, boolean accepts) {
		// It has 93 slots, matching the container's custom slot count; the slot limit and
		// acceptance are the same for every slot.
		ItemStackHandler handler = new ItemStackHandler(93) {
			@Override
			public int getSlotLimit(int slot) {
				return limit;
			}

			@Override
			public boolean isItemValid(int slot, ItemStack stack) {
				return accepts;
			}
		};
		// Putting the handler into the capabilities map is what lets an opened container find it
		// on the holder.
		holder.capabilities.put(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, handler);
		return handler;
	}

	private Portv7Gui.GuiContainerMod openOnBlock(int limit, boolean accepts, ItemStack first) {
		TileEntity block = new TileEntity();
		world.tileEntities.put(pos, block);
		handler(block, limit, accepts).setStackInSlot(0, first);
		// The extra data holds only a position, so the container binds to the tile entity just
		// stored there.
		return open(new PacketBuffer().func_179255_a(pos));
	}

	@Test
	public void theContainerIsRegisteredAndItsScreenHoldsEverySlot() {
		Portv7Gui.GuiContainerMod container = open(null);
		ScreenManager.IScreenFactory factory = ScreenManager.FACTORIES.get(type());
		Portv7GuiWindow screen = (Portv7GuiWindow) factory.create(container, player.field_71071_by, null);
		// Every slot's 16-pixel square must fit inside the screen size that the window sets.
		for (Slot slot : container.field_75151_b)
			assertTrue(slot.field_75223_e + 16 <= screen.field_146999_f && slot.field_75221_f + 16 <= screen.field_147000_g);
	}

	@Test
	public void openingBindsByTheExtraData() {
		Portv7Gui.GuiContainerMod unbound = open(null);
		// 93 custom slots are followed by the player's 36 slots.
		assertEquals(93 + 36, unbound.field_75151_b.size());
		// Custom slot 92 is also the entry under key 24 in get(), and it sits at x 224.
		assertSame(unbound.get().get(24), unbound.field_75151_b.get(92));
		assertEquals(224, unbound.field_75151_b.get(92).field_75223_e);
		ItemStack marked = new ItemStack(GargarItem.block);
		assertSame(marked, openOnBlock(64, true, marked).field_75151_b.get(0).func_75211_c());
		for (Hand hand : Hand.values()) {
			ItemStack held = new ItemStack(DarmarItem.block);
			handler(held, 64, true).setStackInSlot(0, marked);
			// The stack with the handler goes into the hand whose ordinal the extra data names,
			// once for each hand.
			player.func_184611_a(hand, held);
			PacketBuffer extraData = new PacketBuffer().func_179255_a(pos);
			extraData.writeByte(hand.ordinal());
			assertSame(marked, open(extraData).field_75151_b.get(0).func_75211_c());
			// The hand is emptied again so that neither the next iteration nor the entity case can
			// bind to this stack.
			player.func_184611_a(hand, ItemStack.field_190927_a);
		}
		Entity yate = YateEntity.entity.func_200721_a(world);
		world.func_217376_c(yate);
		handler(yate, 64, true).setStackInSlot(0, marked);
		PacketBuffer extraData = new PacketBuffer().func_179255_a(pos);
		// Byte 0 names the main hand, which is empty by now, so the entity id written next decides
		// the binding.
		extraData.writeByte(0);
		extraData.func_150787_b(yate.func_145782_y());
		assertSame(marked, open(extraData).field_75151_b.get(0).func_75211_c());
	}

	@Test
	public void shiftClickMovesBetweenTheCustomSlotsAndThePlayers() {
		Portv7Gui.GuiContainerMod container = open(null);
		container.field_75151_b.get(0).func_75215_d(new ItemStack(GargarItem.block, 10));
		// Shift-clicking custom slot 0 moves all 10 into player slot 8.
		assertEquals(10, container.func_82846_b(player, 0).func_190916_E());
		assertEquals(10, inventory[8].func_190916_E());
		inventory[9] = new ItemStack(DarmarItem.block, 10);
		// Slot 93 is array index 9, so its 10 darmar move into custom slot 0.
		container.func_82846_b(player, 93);
		assertEquals(10, container.field_75151_b.get(0).func_75211_c().func_190916_E());
		Portv7Gui.GuiContainerMod refusing = openOnBlock(64, false, ItemStack.field_190927_a);
		inventory[10] = new ItemStack(DarmarItem.block, 5);
		// The refusing handler accepts nothing, so slot 94 (index 10) goes to hotbar index 7
		// instead.
		refusing.func_82846_b(player, 94);
		assertEquals(5, inventory[7].func_190916_E());
		// 120 + 7 is hotbar index 7, and its 5 items move back to main index 9, which is empty by
		// then.
		refusing.func_82846_b(player, 120 + 7);
		assertEquals(5, inventory[9].func_190916_E());
	}

	@Test
	public void mergingTopsUpToTheSmallerLimitThenFillsAnEmptySlot() {
		Portv7Gui.GuiContainerMod container = openOnBlock(50, true, new ItemStack(GargarItem.block, 40));
		inventory[9] = new ItemStack(GargarItem.block, 30);
		// Slot 0 holds 40 of a 50 limit, so 10 of the 30 top it up to 50 and the other 20 fill
		// empty slot 1, leaving index 9 empty.
		container.func_82846_b(player, 93);
		assertEquals(50, container.field_75151_b.get(0).func_75211_c().func_190916_E());
		assertEquals(20, container.field_75151_b.get(1).func_75211_c().func_190916_E());
		assertTrue(inventory[9].func_190926_b());
	}

	@Test
	public void closingGivesBackOrDropsOnlyAnUnboundContainersItems() {
		Portv7Gui.GuiContainerMod container = open(null);
		container.field_75151_b.get(5).func_75215_d(new ItemStack(GargarItem.block, 3));
		// A live, connected player closing an unbound container gets its 3 items back in
		// inventory[0], and the slot is emptied.
		container.func_75134_a(player);
		assertEquals(3, inventory[0].func_190916_E());
		assertTrue(container.field_75151_b.get(5).func_75211_c().func_190926_b());
		for (int gone = 0; gone < 2; gone++) {
			container = open(null);
			container.field_75151_b.get(5).func_75215_d(new ItemStack(DarmarItem.block, 2));
			// Round 0 uses a connected player whose func_70606_j value is 0; round 1 uses a
			// disconnected player with value 1. Each round must drop the 2 items as an ItemEntity
			// at index "gone".
			player.disconnected = gone == 1;
			player.func_70606_j(gone);
			container.func_75134_a(player);
			assertEquals(2, ((ItemEntity) world.entities.get(gone)).func_92059_d().func_190916_E());
		}
		ItemStack kept = new ItemStack(GargarItem.block, 4);
		// A container bound to a block keeps its items on close, so the stack still holds 4.
		openOnBlock(64, true, kept).func_75134_a(new ServerPlayerEntity(world));
		assertEquals(4, kept.func_190916_E());
	}

	@Test
	public void theMessagesAreRegisteredAndDecodeWhatTheyEncode() {
		PacketBuffer buffer = new PacketBuffer();
		// The messages are decoded in the order they were encoded, and negative coordinates must
		// come back intact.
		KrinmodMod.PACKET_HANDLER.encodeMessage(new Portv7Gui.ButtonPressedMessage(3, -4, 5, 6), buffer);
		KrinmodMod.PACKET_HANDLER.encodeMessage(new Portv7Gui.GUISlotChangedMessage(7, 8, -9, 10, 11, 12), buffer);
		Portv7Gui.ButtonPressedMessage button = (Portv7Gui.ButtonPressedMessage) KrinmodMod.PACKET_HANDLER.decodeMessage(buffer);
		assertEquals("3 -4 5 6", button.buttonID + " " + button.x + " " + button.y + " " + button.z);
		Portv7Gui.GUISlotChangedMessage slot = (Portv7Gui.GUISlotChangedMessage) KrinmodMod.PACKET_HANDLER.decodeMessage(buffer);
		assertEquals("7 8 -9 10 11 12", slot.slotID + " " + slot.x + " " + slot.y + " " + slot.z + " " + slot.changeType + " " + slot.meta);
	}
}
