/*
 * Runs a decorator as ExampleHost does, but collects placements in a map instead of printing them,
 * and scripts the random draws so a test states exactly which draws a decorator gets.
 */
package net.mcreator.plentyofbiomes.world.features.treedecorators;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

/**
 * Decorates a tree as the host does: a position is free while nothing stands there, placed blocks included.
 */
final class TestWorld {
	/** Runs the decorator over the logs, leaves and stones, and returns what it placed. */
	static Map<BlockPos, BlockState> decorate(TreeDecorator decorator, List<BlockPos> logs, List<BlockPos> leaves, List<BlockPos> stones, RandomSource random) {
		// Stones only occupy positions; the decorator never sees them in its log or leaf lists.
		Set<BlockPos> taken = new HashSet<>(logs);
		taken.addAll(leaves);
		taken.addAll(stones);
		Map<BlockPos, BlockState> placed = new LinkedHashMap<>();
		// Checking placed too means a placed block takes its position at once; the LinkedHashMap
		// keeps placement order.
		decorator.m_214187_(new TreeDecorator.Context(pos -> !taken.contains(pos) && !placed.containsKey(pos), placed::put, random, logs, leaves));
		return placed;
	}

	/** A random source that gives the test's own draws, in order, and fails on any draw past them. */
	static final class Draws implements RandomSource {
		/**
		 * Floats and ints are separate queues, so a test's lists do not fix how the two kinds
		 * interleave.
		 */
		private final Queue<Float> floats = new ArrayDeque<>();
		private final Queue<Integer> ints = new ArrayDeque<>();

		Draws(List<Float> floats, List<Integer> ints) {
			this.floats.addAll(floats);
			this.ints.addAll(ints);
		}

		@Override
		public float m_188501_() {
			// remove throws on an empty queue, so any draw past the script fails the test;
			// leftover draws fail nothing.
			return floats.remove();
		}

		@Override
		public int m_188503_(int bound) {
			int draw = ints.remove();
			assertTrue(draw < bound, "draw " + draw + " out of [0, " + bound + ")");
			return draw;
		}
	}
}
