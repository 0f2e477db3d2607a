/*
 * Builds a 93-slot item container for a mod element. The constructor registers two network message
 * types and a static ContainerType that creates GuiContainerMod through GuiContainerModFactory.
 * GuiContainerMod reads a block position from the extra packet data. How many bytes remain after
 * it decides whether the slots use a held item's handler, an entity's handler, a tile entity's
 * handler, or the container's own fresh handler. Slot changes are sent as GUISlotChangedMessage
 * and button presses as ButtonPressedMessage. Both handlers queue their work and end in
 * handleSlotAction or handleButtonAction, which return early unless func_175667_e holds for the
 * position. The static containerType must be assigned before the registry event and the client
 * screen hookup read it.
 */
package selvonix.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import selvonix.KrinmodMod;
import selvonix.KrinmodModElements;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@KrinmodModElements.ModElement.Tag
public class Portv7Gui extends KrinmodModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;
	public Portv7Gui(KrinmodModElements instance) {
		// The number passed to the parent constructor is kept as given.
		super(instance, 88);
		// Each registration supplies the encoder, the buffer-reading constructor and the handler,
		// so the field order written by buffer must match the order the constructor reads.
		elements.addNetworkMessage(Portv7Gui.ButtonPressedMessage.class, Portv7Gui.ButtonPressedMessage::buffer,
				Portv7Gui.ButtonPressedMessage::new, Portv7Gui.ButtonPressedMessage::handler);
		elements.addNetworkMessage(Portv7Gui.GUISlotChangedMessage.class, Portv7Gui.GUISlotChangedMessage::buffer,
				Portv7Gui.GUISlotChangedMessage::new, Portv7Gui.GUISlotChangedMessage::handler);
		// Assigned here, in the instance constructor, because registerContainer and initElements
		// both read this static field later.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}
	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Runs on the mod event bus during registry events and fails with a null reference if
			// containerType was never assigned.
			event.getRegistry().register(containerType.setRegistryName("portv_7"));
		}
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		// Client only; the func_216911_a call linking containerType to the Portv7GuiWindow
		// constructor is deferred through DeferredWorkQueue rather than run during element setup.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, Portv7GuiWindow::new));
	}

	public static class GuiContainerModFactory implements IContainerFactory {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * get() exposes customSlots, keyed by item-handler slot index, so code holding the container
	 * can find a slot by its handler index instead of by its list position.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		/**
		 * True once an outside item handler replaces the private one; it decides whether the
		 * contents are handed back when func_75134_a runs.
		 */
		private boolean bound = false;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Default storage of 93 slots, kept only when no capability below is found; every
			// SlotItemHandler below indexes 0 to 92 of whichever handler ends up here.
			this.internal = new ItemStackHandler(93);
			BlockPos pos = null;
			// With null extraData, x, y and z stay 0 and pos stays null, so all binding below is
			// skipped.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			if (pos != null) {
				// Exactly one byte left after the position means a hand selector: 0 picks
				// func_184614_ca, any other value picks func_184592_cb.
				if (extraData.readableBytes() == 1) { // bound to item
					byte hand = extraData.readByte();
					ItemStack itemstack;
					if (hand == 0)
						itemstack = this.entity.func_184614_ca();
					else
						itemstack = this.entity.func_184592_cb();
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
				} else if (extraData.readableBytes() > 1) {
					extraData.readByte(); // drop padding
					Entity entity = world.func_73045_a(extraData.func_150792_a());
					if (entity != null)
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
				} else { // might be bound to block
					TileEntity ent = inv.field_70458_d != null ? inv.field_70458_d.field_70170_p.func_175625_s(pos) : null;
					if (ent != null) {
						ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
					}
				}
			}
			// Slots must be added after internal is settled, since each SlotItemHandler captures
			// the handler present at this moment. The main grid is 9 columns at x = 116 +
			// 18·column and rows at y = 7, 25, 43, 61, 79, filling handler indices 0 to 44.
			this.customSlots.put(0, this.func_75146_a((new SlotItemHandler(internal, 0, 116, 7) {
			})));
			this.customSlots.put(1, this.func_75146_a((new SlotItemHandler(internal, 1, 134, 7) {
			})));
			this.customSlots.put(2, this.func_75146_a((new SlotItemHandler(internal, 2, 152, 7) {
			})));
			this.customSlots.put(3, this.func_75146_a((new SlotItemHandler(internal, 3, 170, 7) {
			})));
			this.customSlots.put(4, this.func_75146_a((new SlotItemHandler(internal, 4, 188, 7) {
			})));
			this.customSlots.put(5, this.func_75146_a((new SlotItemHandler(internal, 5, 206, 7) {
			})));
			this.customSlots.put(6, this.func_75146_a((new SlotItemHandler(internal, 6, 224, 7) {
			})));
			this.customSlots.put(7, this.func_75146_a((new SlotItemHandler(internal, 7, 242, 7) {
			})));
			this.customSlots.put(8, this.func_75146_a((new SlotItemHandler(internal, 8, 260, 7) {
			})));
			this.customSlots.put(9, this.func_75146_a((new SlotItemHandler(internal, 9, 116, 25) {
			})));
			this.customSlots.put(10, this.func_75146_a((new SlotItemHandler(internal, 10, 134, 25) {
			})));
			this.customSlots.put(11, this.func_75146_a((new SlotItemHandler(internal, 11, 152, 25) {
			})));
			this.customSlots.put(12, this.func_75146_a((new SlotItemHandler(internal, 12, 170, 25) {
			})));
			this.customSlots.put(13, this.func_75146_a((new SlotItemHandler(internal, 13, 188, 25) {
			})));
			this.customSlots.put(14, this.func_75146_a((new SlotItemHandler(internal, 14, 206, 25) {
			})));
			this.customSlots.put(15, this.func_75146_a((new SlotItemHandler(internal, 15, 224, 25) {
			})));
			this.customSlots.put(16, this.func_75146_a((new SlotItemHandler(internal, 16, 242, 25) {
			})));
			this.customSlots.put(17, this.func_75146_a((new SlotItemHandler(internal, 17, 260, 25) {
			})));
			this.customSlots.put(18, this.func_75146_a((new SlotItemHandler(internal, 18, 116, 43) {
			})));
			this.customSlots.put(19, this.func_75146_a((new SlotItemHandler(internal, 19, 134, 43) {
			})));
			this.customSlots.put(20, this.func_75146_a((new SlotItemHandler(internal, 20, 152, 43) {
			})));
			this.customSlots.put(21, this.func_75146_a((new SlotItemHandler(internal, 21, 170, 43) {
			})));
			this.customSlots.put(22, this.func_75146_a((new SlotItemHandler(internal, 22, 188, 43) {
			})));
			this.customSlots.put(23, this.func_75146_a((new SlotItemHandler(internal, 23, 206, 43) {
			})));
			// Handler index 24 is skipped here and added last, so list positions 0 to 23 hold
			// handler slots 0 to 23, positions 24 to 91 hold handler slots 25 to 92, and position
			// 92 holds handler slot 24; the first 93 list positions are still all handler slots.
			this.customSlots.put(25, this.func_75146_a((new SlotItemHandler(internal, 25, 242, 43) {
			})));
			this.customSlots.put(26, this.func_75146_a((new SlotItemHandler(internal, 26, 260, 43) {
			})));
			this.customSlots.put(27, this.func_75146_a((new SlotItemHandler(internal, 27, 116, 61) {
			})));
			this.customSlots.put(28, this.func_75146_a((new SlotItemHandler(internal, 28, 134, 61) {
			})));
			this.customSlots.put(29, this.func_75146_a((new SlotItemHandler(internal, 29, 152, 61) {
			})));
			this.customSlots.put(30, this.func_75146_a((new SlotItemHandler(internal, 30, 170, 61) {
			})));
			this.customSlots.put(31, this.func_75146_a((new SlotItemHandler(internal, 31, 188, 61) {
			})));
			this.customSlots.put(32, this.func_75146_a((new SlotItemHandler(internal, 32, 206, 61) {
			})));
			this.customSlots.put(33, this.func_75146_a((new SlotItemHandler(internal, 33, 224, 61) {
			})));
			this.customSlots.put(34, this.func_75146_a((new SlotItemHandler(internal, 34, 242, 61) {
			})));
			this.customSlots.put(35, this.func_75146_a((new SlotItemHandler(internal, 35, 260, 61) {
			})));
			this.customSlots.put(36, this.func_75146_a((new SlotItemHandler(internal, 36, 116, 79) {
			})));
			this.customSlots.put(37, this.func_75146_a((new SlotItemHandler(internal, 37, 134, 79) {
			})));
			this.customSlots.put(38, this.func_75146_a((new SlotItemHandler(internal, 38, 152, 79) {
			})));
			this.customSlots.put(39, this.func_75146_a((new SlotItemHandler(internal, 39, 170, 79) {
			})));
			this.customSlots.put(40, this.func_75146_a((new SlotItemHandler(internal, 40, 188, 79) {
			})));
			this.customSlots.put(41, this.func_75146_a((new SlotItemHandler(internal, 41, 206, 79) {
			})));
			this.customSlots.put(42, this.func_75146_a((new SlotItemHandler(internal, 42, 224, 79) {
			})));
			this.customSlots.put(43, this.func_75146_a((new SlotItemHandler(internal, 43, 242, 79) {
			})));
			this.customSlots.put(44, this.func_75146_a((new SlotItemHandler(internal, 44, 260, 79) {
			})));
			// The following slots sit in side columns outward from the grid on both sides, for
			// example x = 98 and 278, then 80 and 296, each spaced 18 pixels vertically.
			this.customSlots.put(45, this.func_75146_a((new SlotItemHandler(internal, 45, 98, 7) {
			})));
			this.customSlots.put(46, this.func_75146_a((new SlotItemHandler(internal, 46, 98, 25) {
			})));
			this.customSlots.put(47, this.func_75146_a((new SlotItemHandler(internal, 47, 98, 43) {
			})));
			this.customSlots.put(48, this.func_75146_a((new SlotItemHandler(internal, 48, 98, 61) {
			})));
			this.customSlots.put(49, this.func_75146_a((new SlotItemHandler(internal, 49, 98, 79) {
			})));
			this.customSlots.put(50, this.func_75146_a((new SlotItemHandler(internal, 50, 278, 7) {
			})));
			this.customSlots.put(51, this.func_75146_a((new SlotItemHandler(internal, 51, 278, 25) {
			})));
			this.customSlots.put(52, this.func_75146_a((new SlotItemHandler(internal, 52, 278, 43) {
			})));
			this.customSlots.put(53, this.func_75146_a((new SlotItemHandler(internal, 53, 278, 61) {
			})));
			this.customSlots.put(54, this.func_75146_a((new SlotItemHandler(internal, 54, 278, 79) {
			})));
			this.customSlots.put(55, this.func_75146_a((new SlotItemHandler(internal, 55, 80, 7) {
			})));
			this.customSlots.put(56, this.func_75146_a((new SlotItemHandler(internal, 56, 80, 25) {
			})));
			this.customSlots.put(57, this.func_75146_a((new SlotItemHandler(internal, 57, 80, 43) {
			})));
			this.customSlots.put(58, this.func_75146_a((new SlotItemHandler(internal, 58, 80, 61) {
			})));
			this.customSlots.put(59, this.func_75146_a((new SlotItemHandler(internal, 59, 80, 79) {
			})));
			this.customSlots.put(60, this.func_75146_a((new SlotItemHandler(internal, 60, 296, 7) {
			})));
			this.customSlots.put(61, this.func_75146_a((new SlotItemHandler(internal, 61, 296, 25) {
			})));
			this.customSlots.put(62, this.func_75146_a((new SlotItemHandler(internal, 62, 296, 43) {
			})));
			this.customSlots.put(63, this.func_75146_a((new SlotItemHandler(internal, 63, 296, 61) {
			})));
			this.customSlots.put(64, this.func_75146_a((new SlotItemHandler(internal, 64, 296, 79) {
			})));
			// These columns start at y = 16, offset half a slot from the grid rows, with four
			// slots each.
			this.customSlots.put(65, this.func_75146_a((new SlotItemHandler(internal, 65, 314, 16) {
			})));
			this.customSlots.put(66, this.func_75146_a((new SlotItemHandler(internal, 66, 314, 34) {
			})));
			this.customSlots.put(67, this.func_75146_a((new SlotItemHandler(internal, 67, 314, 52) {
			})));
			this.customSlots.put(68, this.func_75146_a((new SlotItemHandler(internal, 68, 314, 70) {
			})));
			this.customSlots.put(69, this.func_75146_a((new SlotItemHandler(internal, 69, 62, 16) {
			})));
			this.customSlots.put(70, this.func_75146_a((new SlotItemHandler(internal, 70, 62, 34) {
			})));
			this.customSlots.put(71, this.func_75146_a((new SlotItemHandler(internal, 71, 62, 52) {
			})));
			this.customSlots.put(72, this.func_75146_a((new SlotItemHandler(internal, 72, 62, 70) {
			})));
			this.customSlots.put(73, this.func_75146_a((new SlotItemHandler(internal, 73, 44, 16) {
			})));
			this.customSlots.put(74, this.func_75146_a((new SlotItemHandler(internal, 74, 44, 34) {
			})));
			this.customSlots.put(75, this.func_75146_a((new SlotItemHandler(internal, 75, 44, 52) {
			})));
			this.customSlots.put(76, this.func_75146_a((new SlotItemHandler(internal, 76, 44, 70) {
			})));
			this.customSlots.put(77, this.func_75146_a((new SlotItemHandler(internal, 77, 332, 16) {
			})));
			this.customSlots.put(78, this.func_75146_a((new SlotItemHandler(internal, 78, 332, 34) {
			})));
			this.customSlots.put(79, this.func_75146_a((new SlotItemHandler(internal, 79, 332, 52) {
			})));
			this.customSlots.put(80, this.func_75146_a((new SlotItemHandler(internal, 80, 332, 70) {
			})));
			// The outermost columns hold three slots each, at y = 25, 43 and 61.
			this.customSlots.put(81, this.func_75146_a((new SlotItemHandler(internal, 81, 26, 25) {
			})));
			this.customSlots.put(82, this.func_75146_a((new SlotItemHandler(internal, 82, 26, 43) {
			})));
			this.customSlots.put(83, this.func_75146_a((new SlotItemHandler(internal, 83, 26, 61) {
			})));
			this.customSlots.put(84, this.func_75146_a((new SlotItemHandler(internal, 84, 350, 25) {
			})));
			this.customSlots.put(85, this.func_75146_a((new SlotItemHandler(internal, 85, 350, 43) {
			})));
			this.customSlots.put(86, this.func_75146_a((new SlotItemHandler(internal, 86, 350, 61) {
			})));
			this.customSlots.put(87, this.func_75146_a((new SlotItemHandler(internal, 87, 8, 25) {
			})));
			this.customSlots.put(88, this.func_75146_a((new SlotItemHandler(internal, 88, 8, 43) {
			})));
			this.customSlots.put(89, this.func_75146_a((new SlotItemHandler(internal, 89, 8, 61) {
			})));
			this.customSlots.put(90, this.func_75146_a((new SlotItemHandler(internal, 90, 368, 25) {
			})));
			this.customSlots.put(91, this.func_75146_a((new SlotItemHandler(internal, 91, 368, 43) {
			})));
			this.customSlots.put(92, this.func_75146_a((new SlotItemHandler(internal, 92, 368, 61) {
			})));
			// Adding this slot last puts it at list position 92, as noted above.
			this.customSlots.put(24, this.func_75146_a((new SlotItemHandler(internal, 24, 224, 43) {
			})));
			int si;
			int sj;
			// Three rows of nine player slots use inventory indices 9 to 35 (sj + (si+1)·9, e.g.
			// row 0 column 0 is index 9) and land at list positions 93 to 119.
			for (si = 0; si < 3; ++si)
				for (sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 116 + sj * 18, 101 + si * 18));
			// The nine inventory slots 0 to 8 follow at list positions 120 to 128, in one row at y
			// = 159.
			for (si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 116 + si * 18, 159));
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		/**
		 * Returns true for any player, with no distance or block check.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				if (index < 93) {
					if (!this.func_75135_a(itemstack1, 93, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
					slot.func_75220_a(itemstack1, itemstack);
				} else if (!this.func_75135_a(itemstack1, 0, 93, false)) {
					if (index < 93 + 27) {
						if (!this.func_75135_a(itemstack1, 93 + 27, this.field_75151_b.size(), true))
							return ItemStack.field_190927_a;
					} else {
						if (!this.func_75135_a(itemstack1, 93, 93 + 27, false))
							return ItemStack.field_190927_a;
					}
					return ItemStack.field_190927_a;
				}
				// A count of zero means everything moved, so the slot is set empty; otherwise
				// func_75218_e is called on the partly emptied slot.
				if (itemstack1.func_190916_E() == 0)
					slot.func_75215_d(ItemStack.field_190927_a);
				else
					slot.func_75218_e();
				// An unchanged count means nothing moved, and returning empty keeps callers from
				// repeating the move.
				if (itemstack1.func_190916_E() == itemstack.func_190916_E())
					return ItemStack.field_190927_a;
				slot.func_190901_a(playerIn, itemstack1);
			}
			return itemstack;
		}

		@Override
		protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
			boolean moved = false;
			int i = startIndex;
			if (reverseDirection)
				i = endIndex - 1;
			if (stack.func_77985_e())
				while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
					Slot slot = this.field_75151_b.get(i);
					ItemStack itemstack = slot.func_75211_c();
					if (slot.func_75214_a(itemstack) && !itemstack.func_190926_b() && func_195929_a(stack, itemstack)) {
						// Example with maxSize 64: existing 40 plus incoming 20 gives j = 60, so
						// the incoming count is set to 0 and the existing one to 60. With incoming
						// 30, j = 70 > 64, so func_190918_g gets 64 − 40 = 24, leaving 6 incoming,
						// and the existing stack is set to 64.
						int j = itemstack.func_190916_E() + stack.func_190916_E();
						int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
						if (j <= maxSize) {
							stack.func_190920_e(0);
							itemstack.func_190920_e(j);
							slot.func_75215_d(itemstack);
							moved = true;
						} else if (itemstack.func_190916_E() < maxSize) {
							stack.func_190918_g(maxSize - itemstack.func_190916_E());
							itemstack.func_190920_e(maxSize);
							slot.func_75215_d(itemstack);
							moved = true;
						}
					}
					if (reverseDirection)
						--i;
					else
						++i;
				}
			if (!stack.func_190926_b()) {
				if (reverseDirection)
					i = endIndex - 1;
				else
					i = startIndex;
				while (reverseDirection ? i >= startIndex : i < endIndex) {
					Slot slot1 = this.field_75151_b.get(i);
					ItemStack itemstack1 = slot1.func_75211_c();
					// func_77979_a takes at most the slot limit, so a stack bigger than the slot
					// leaves a remainder in stack. The break means only one empty slot is filled
					// per call.
					if (itemstack1.func_190926_b() && slot1.func_75214_a(stack)) {
						if (stack.func_190916_E() > slot1.func_75219_a())
							slot1.func_75215_d(stack.func_77979_a(slot1.func_75219_a()));
						else
							slot1.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
						slot1.func_75218_e();
						moved = true;
						break;
					}
					if (reverseDirection)
						--i;
					else
						++i;
				}
			}
			return moved;
		}

		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			if (!this.bound && (playerIn instanceof ServerPlayerEntity)) {
				if (playerIn.func_70089_S() && (!(playerIn instanceof ServerPlayerEntity)
						|| !((ServerPlayerEntity) playerIn).func_193105_t())) {
					for (int i = 0; i < internal.getSlots(); ++i) {
						playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p,
								internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
					}
				} else {
					for (int i = 0; i < internal.getSlots(); ++i) {
						playerIn.func_71019_a(
								internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
					}
				}
			}
		}

		/**
		 * Acts only when func_201670_d holds for the world. It sends the change to the server and
		 * then runs the same handleSlotAction locally with this container's stored position.
		 */
		private void slotChanged(int slotid, int ctype, int meta) {
			if (this.world != null && this.world.func_201670_d()) {
				KrinmodMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(slotid, x, y, z, ctype, meta));
				handleSlotAction(entity, slotid, ctype, meta, x, y, z);
			}
		}
	}

	/**
	 * Button event carried as four ints: button id and block position.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/**
		 * The action is queued with enqueueWork instead of run on the network thread, and the
		 * sender from the context is the player used.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Slot change carried as six ints. Encoding order is slotID, x, y, z, changeType, meta, and
	 * the buffer constructor reads in that same order.
	 */
	public static class GUISlotChangedMessage {
		int slotID, x, y, z, changeType, meta;
		public GUISlotChangedMessage(int slotID, int x, int y, int z, int changeType, int meta) {
			this.slotID = slotID;
			this.x = x;
			this.y = y;
			this.z = z;
			this.changeType = changeType;
			this.meta = meta;
		}

		public GUISlotChangedMessage(PacketBuffer buffer) {
			this.slotID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.changeType = buffer.readInt();
			this.meta = buffer.readInt();
		}

		public static void buffer(GUISlotChangedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.slotID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.changeType);
			buffer.writeInt(message.meta);
		}

		/**
		 * Mirrors ButtonPressedMessage.handler. Note that handleSlotAction takes changeType and
		 * meta before the coordinates, unlike the message's field order.
		 */
		public static void handler(GUISlotChangedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				handleSlotAction(context.getSender(), message.slotID, message.changeType, message.meta, message.x,
						message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Returns at once unless func_175667_e holds for the block at x, y, z; no other step follows
	 * the check.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if(!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}

	/**
	 * Same position check as handleButtonAction. It is reached both from the network handler and
	 * from slotChanged on the sending side.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		World world = entity.field_70170_p;
		if(!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
}
