// Stand-in for NeoForge's BlockCapability: a capability looked up at a block position, answered by the
// provider registered for the block entity type there.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockCapability<T, C> {
	private final ResourceLocation name;
	private final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();

	private BlockCapability(ResourceLocation name) {
		this.name = name;
	}

	public static <T> BlockCapability<T, Direction> createSided(ResourceLocation name, Class<T> typeClass) {
		// This makes a new instance on each call, whereas NeoForge shares one instance per name.
		return new BlockCapability<>(name);
	}

	public ResourceLocation name() {
		return name;
	}

	@SuppressWarnings("unchecked")
	void register(BlockEntityType<?> type, ICapabilityProvider<? extends BlockEntity, C, T> provider) {
		// A second provider throws here; NeoForge keeps several and takes the first non-null
		// result.
		if (providers.putIfAbsent(type, (ICapabilityProvider<BlockEntity, C, T>) provider) != null)
			throw new IllegalStateException("Duplicate provider of " + name + " for a block entity type");
	}

	@Nullable
	public T getCapability(Level level, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, C context) {
		ICapabilityProvider<BlockEntity, C, T> provider = blockEntity == null ? null : providers.get(blockEntity.getType());
		return provider == null ? null : provider.getCapability(blockEntity, context);
	}
}
