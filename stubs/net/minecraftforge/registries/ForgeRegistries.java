// Stand-in for Forge's ForgeRegistries: the key of the one registry the decorators register into.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class ForgeRegistries {
	public static class Keys {
		/**
		 * A bare key matched by identity; Forge's key is built from the registry's name.
		 */
		public static final ResourceKey<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new ResourceKey<>();
	}
}
