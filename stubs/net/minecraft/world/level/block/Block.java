// Stand-in for Minecraft's Block: a named block whose states face one way, with the members the decorators call.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private static final List<Direction> CLOCKWISE = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

	private final String name;

	/**
	 * Takes a name, where Minecraft's Block is built from block properties.
	 */
	public Block(String name) {
		this.name = name;
	}

	/** The default state, facing NORTH. */
	public BlockState m_49966_() {
		return new BlockState(this, Direction.NORTH);
	}

	/** The state with its facing turned by the rotation. An up or down facing stays. */
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		int i = CLOCKWISE.indexOf(state.facing());
		return i < 0 ? state : new BlockState(this, CLOCKWISE.get((i + rotation.ordinal()) % 4));
	}

	@Override
	public String toString() {
		return name;
	}
}
