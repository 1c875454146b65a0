// Stand-in for Minecraft's Blocks: the blocks the decorators place, each named after its field.
package net.minecraft.world.level.block;

public class Blocks {
	/**
	 * Each a plain named Block, where Minecraft's Blocks registers each one.
	 */
	public static final Block f_50191_ = new Block("f_50191_");
	public static final Block f_50262_ = new Block("f_50262_");
	public static final Block f_50685_ = new Block("f_50685_");
	public static final Block f_50702_ = new Block("f_50702_");
	public static final Block f_50733_ = new Block("f_50733_");
	public static final Block f_152539_ = new Block("f_152539_");
	public static final Block f_271334_ = new Block("f_271334_");
}
