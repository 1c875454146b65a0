// Stand-in for Minecraft's TrunkVineDecorator, a base the trunk vine decorators extend. They override all its behaviour.
package net.minecraft.world.level.levelgen.feature.treedecorators;

/**
 * Abstract and empty, where Minecraft's TrunkVineDecorator places vines itself.
 */
public abstract class TrunkVineDecorator extends TreeDecorator {
}
