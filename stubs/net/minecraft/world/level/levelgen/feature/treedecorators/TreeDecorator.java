// Stand-in for Minecraft's TreeDecorator: what a decorator implements, and the Context the host hands it.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {
	/** The registered type of this decorator. */
	protected abstract TreeDecoratorType<?> m_6663_();

	/** Decorates the tree the context describes. */
	public abstract void m_214187_(Context context);

	/** One tree being decorated, over the world the host generates. */
	public static final class Context {
		private final Predicate<BlockPos> free;
		private final BiConsumer<BlockPos, BlockState> setter;
		private final RandomSource random;
		private final List<BlockPos> logs;
		private final List<BlockPos> leaves;

		/**
		 * Takes a free-position predicate, where Minecraft's Context takes the level and asks it
		 * for air, so here the host alone decides what counts as free.
		 */
		public Context(Predicate<BlockPos> free, BiConsumer<BlockPos, BlockState> setter, RandomSource random, List<BlockPos> logs, List<BlockPos> leaves) {
			this.free = free;
			this.setter = setter;
			this.random = random;
			this.logs = logs;
			this.leaves = leaves;
		}

		/** Whether nothing stands at pos. */
		public boolean m_226059_(BlockPos pos) {
			return free.test(pos);
		}

		/** Places state at pos. */
		public void m_226061_(BlockPos pos, BlockState state) {
			setter.accept(pos, state);
		}

		public RandomSource m_226067_() {
			return random;
		}

		/** The tree's logs. */
		public List<BlockPos> m_226068_() {
			return logs;
		}

		/** The tree's leaves. */
		public List<BlockPos> m_226069_() {
			return leaves;
		}
	}
}
