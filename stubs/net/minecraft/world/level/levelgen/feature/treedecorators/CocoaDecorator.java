// Stand-in for Minecraft's CocoaDecorator, a base the fruit decorators extend. They override all its behaviour.
package net.minecraft.world.level.levelgen.feature.treedecorators;

public abstract class CocoaDecorator extends TreeDecorator {
	/**
	 * Drops probability, which Minecraft's CocoaDecorator keeps and uses.
	 */
	public CocoaDecorator(float probability) {
	}
}
