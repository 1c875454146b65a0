// Stand-in for Minecraft's BlockPos: an immutable block position, with the members the decorators call.
package net.minecraft.core;

/**
 * A record, so x(), y() and z() exist here, which Minecraft's BlockPos does not have.
 */
public record BlockPos(int x, int y, int z) {
	public int m_123342_() {
		return y;
	}

	public BlockPos m_7918_(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	/** North, z - 1. */
	public BlockPos m_122012_() {
		return m_7918_(0, 0, -1);
	}

	/** South, z + 1. */
	public BlockPos m_122019_() {
		return m_7918_(0, 0, 1);
	}

	/** West, x - 1. */
	public BlockPos m_122024_() {
		return m_7918_(-1, 0, 0);
	}

	/** East, x + 1. */
	public BlockPos m_122029_() {
		return m_7918_(1, 0, 0);
	}

	/** Below, y - 1. */
	public BlockPos m_7495_() {
		return m_7918_(0, -1, 0);
	}
}
