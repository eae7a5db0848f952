// Stand-in for NeoForge's RegisterCapabilitiesEvent: fired on the mod bus to attach capability providers.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> blockEntityType, ICapabilityProvider<? super BE, C, T> provider) {
		ICapabilityProvider<BE, C, T> typed = provider::getCapability;
		capability.register(blockEntityType, typed);
	}
}
