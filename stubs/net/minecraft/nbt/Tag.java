// Stand-in for Minecraft 1.21.1's Tag: a value of saved data.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
