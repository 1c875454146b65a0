// Stand-in for Minecraft's LeaveVineDecorator, a base the leaf vine decorators extend. They override all its behaviour.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public abstract class LeaveVineDecorator extends TreeDecorator {
	/**
	 * Drops probability, which Minecraft's LeaveVineDecorator keeps and uses.
	 */
	public LeaveVineDecorator(float probability) {
	}
}
