// Stand-in for DataFixerUpper's Type: only named by BlockEntityType.Builder.build; no data fixing happens here.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
