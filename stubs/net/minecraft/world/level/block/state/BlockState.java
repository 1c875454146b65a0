// Stand-in for Minecraft's BlockState: a block and the way it faces.
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

/**
 * Holds one facing, where Minecraft's states hold a map of properties.
 */
public record BlockState(Block block, Direction facing) {
	public Block m_60734_() {
		return block;
	}
}
