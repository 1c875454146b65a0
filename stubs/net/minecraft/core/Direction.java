// Stand-in for Minecraft's Direction: the six facings, with the members the decorators call.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public enum Direction {
	// Opposite facings stand side by side, so each one's opposite is found by flipping the lowest bit of its ordinal.
	DOWN(0, 0), UP(0, 0), NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

	/**
	 * Only x and z steps; Minecraft's Direction also steps y, by -1 for DOWN and 1 for UP.
	 */
	private final int stepX;
	private final int stepZ;

	Direction(int stepX, int stepZ) {
		this.stepX = stepX;
		this.stepZ = stepZ;
	}

	/** The opposite facing. */
	public Direction m_122424_() {
		return values()[ordinal() ^ 1];
	}

	/** The step in x. */
	public int m_122429_() {
		return stepX;
	}

	/** The step in z. */
	public int m_122431_() {
		return stepZ;
	}

	public enum Plane implements Iterable<Direction> {
		/** NORTH, EAST, SOUTH, WEST: each a clockwise quarter turn from the one before. */
		HORIZONTAL;

		private static final List<Direction> FACES = List.of(NORTH, EAST, SOUTH, WEST);

		@Override
		public Iterator<Direction> iterator() {
			return FACES.iterator();
		}
	}
}
