// Stand-in for Minecraft's Rotation. Each constant's ordinal is its number of clockwise quarter turns.
package net.minecraft.world.level.block;

/**
 * Has no methods; Minecraft's Rotation also turns facings itself.
 */
public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
