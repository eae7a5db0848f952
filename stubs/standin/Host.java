// Stand-in for the host program (Minecraft with NeoForge and FML, as a client with its own built-in server):
// loads the mod the way FML does, keeps one level, a ServerPlayer and the client's LocalPlayer over it, and
// performs the player actions the mod reacts to. Nothing here is part of the mod.
package standin;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
	static {
		// The game configures logging for the event bus; a plain console logger stands in for it.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private static String modId;

	public final Level level = new Level();
	public final ServerPlayer player = new ServerPlayer(level);
	public final Minecraft minecraft = new Minecraft();
	public final LocalPlayer client = new LocalPlayer(minecraft, level);

	private Host(Set<String> otherMods) {
		Set<String> present = new java.util.HashSet<>(otherMods);
		present.add(modId);
		ModList.get().setLoaded(present);
		minecraft.player = client;
		minecraft.setConnection(new ClientPacketListener(minecraft, player));
	}

	/**
	 * Loads the mod found on the class path (once per run, as the registries are the game's), then opens a new
	 * world; the other mod ids given count as present there.
	 */
	public static synchronized Host boot(String... otherMods) {
		if (modId == null)
			load();
		return new Host(Set.of(otherMods));
	}

	public static String modId() {
		return modId;
	}

	private static void load() {
		// Vanilla content first, as the game's bootstrap does.
		List.of(Items.AIR, EntityType.PLAYER);
		List<Class<?>> modClasses = new ArrayList<>();
		List<Class<?>> subscribers = new ArrayList<>();
		for (Class<?> type : scanModClasses()) {
			if (type.isAnnotationPresent(Mod.class))
				modClasses.add(type);
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				subscribers.add(type);
		}
		if (modClasses.size() != 1)
			throw new IllegalStateException("Expected one @Mod class, found " + modClasses);
		Class<?> modClass = modClasses.get(0);
		modId = modClass.getAnnotation(Mod.class).value();
		IEventBus modBus = BusBuilder.builder().build();
		ModList.get().setLoaded(Set.of(modId));
		try {
			modClass.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("The mod failed to construct", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("The @Mod class needs a public constructor taking its IEventBus", e);
		}
		for (Class<?> subscriber : subscribers)
			(subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		fireRegistration(modBus, Registries.BLOCK, BuiltInRegistries.BLOCK);
		fireRegistration(modBus, Registries.ITEM, BuiltInRegistries.ITEM);
		fireRegistration(modBus, Registries.BLOCK_ENTITY_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE);
		fireRegistration(modBus, Registries.MENU, BuiltInRegistries.MENU);
		fireRegistration(modBus, Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB);
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
	}

	private static void fireRegistration(IEventBus modBus, ResourceKey<? extends Registry<?>> key, Registry<?> registry) {
		modBus.post(new RegisterEvent(key, registry));
	}

	/** Every class below the class-path folders that hold a META-INF/neoforge.mods.toml, as FML scans a mod file. */
	private static List<Class<?>> scanModClasses() {
		List<Class<?>> classes = new ArrayList<>();
		try {
			for (URL toml : java.util.Collections.list(Host.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
				Path root = Path.of(toml.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
						String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.');
						classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Host.class.getClassLoader()));
					}
				}
			}
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot scan the mod's classes", e);
		}
		return classes;
	}

	/** Places the block (its block entity with it) and returns the block entity there, if any. */
	public BlockEntity place(BlockPos pos, Block block) {
		level.setBlockAndUpdate(pos, block.defaultBlockState());
		return level.getBlockEntity(pos);
	}

	/** The server player uses the block at pos with an empty hand. */
	public InteractionResult use(BlockPos pos) {
		return level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos, Direction.UP));
	}

	/** The server player uses what it holds: RightClickItem for each hand holding an item, main hand first. */
	public void useItem() {
		for (InteractionHand hand : InteractionHand.values())
			if (!player.getItemInHand(hand).isEmpty())
				NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickItem(player, hand));
	}

	/** The killer kills the victim. */
	public void kill(LivingEntity victim, Entity killer) {
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingDeathEvent(victim, new DamageSource(killer)));
	}

	public Screen screen() {
		return minecraft.screen;
	}

	/** Draws the open screen with the mouse at (mouseX, mouseY) and returns what was drawn. */
	public GuiGraphics render(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, mouseX, mouseY, 0);
		return graphics;
	}

	/** A left click at (x, y) on the open screen. */
	public boolean click(double x, double y) {
		return minecraft.screen.mouseClicked(x, y, 0);
	}

	public boolean pressKey(int key) {
		return minecraft.screen.keyPressed(key, 0, 0);
	}
}
