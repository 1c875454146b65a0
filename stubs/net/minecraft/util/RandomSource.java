// Stand-in for Minecraft's RandomSource: the two draws the decorators make. The host supplies the source.
package net.minecraft.util;

/**
 * Only two draws, where Minecraft's RandomSource also seeds and draws other types.
 */
public interface RandomSource {
	/** A float in [0, 1). */
	float m_188501_();

	/** An int in [0, bound). */
	int m_188503_(int bound);
}
