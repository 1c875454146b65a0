/*
 * Places f_152539_ against the four sides of each trunk entry during generation, with at most one
 * block per side. The codec and type are static, registerTreeDecorator registers the type on the
 * Forge mod bus, and m_6663_ returns it. For each neighbour of every entry from m_226068_,
 * m_214187_ takes a draw from m_188503_(3), checks the position with m_226059_ and writes an
 * oriented state with m_226061_.
 */
package net.mcreator.plentyofbiomes.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)

public class BetterLushCaveTrunkDecorator extends TrunkVineDecorator {
	/**
	 * Codec.unit stores nothing, so every decoded instance is a new default one.
	 */
	public static Codec<BetterLushCaveTrunkDecorator> CODEC = Codec.unit(BetterLushCaveTrunkDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);
	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> registerHelper.register("better_lush_cave_tree_trunk_decorator", DECORATOR_TYPE));
	}

	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226068_().forEach(logPos -> {
			// A side proceeds only when m_188503_(3) returns above zero. The draw comes before the
			// position check, so every entry uses four draws whether or not anything is placed.
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos = logPos.m_122024_();
				if (context.m_226059_(blockpos)) {
					// Each offset gets a fixed facing: m_122024_ EAST, m_122029_ WEST, m_122012_
					// SOUTH, m_122019_ NORTH.
					context.m_226061_(blockpos, oriented(Blocks.f_152539_.m_49966_(), Direction.EAST));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos1 = logPos.m_122029_();
				if (context.m_226059_(blockpos1)) {
					context.m_226061_(blockpos1, oriented(Blocks.f_152539_.m_49966_(), Direction.WEST));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos2 = logPos.m_122012_();
				if (context.m_226059_(blockpos2)) {
					context.m_226061_(blockpos2, oriented(Blocks.f_152539_.m_49966_(), Direction.SOUTH));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos blockpos3 = logPos.m_122019_();
				if (context.m_226059_(blockpos3)) {
					context.m_226061_(blockpos3, oriented(Blocks.f_152539_.m_49966_(), Direction.NORTH));
				}
			}
		});
	}

	/**
	 * NORTH hits the default branch, so the m_122019_ neighbour receives the unrotated default
	 * state. The other three cases turn it 180, 90 clockwise or 90 counterclockwise.
	 */
	private static BlockState oriented(BlockState state, Direction dir) {
		return switch (dir) {
			case SOUTH -> state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_180);
			case EAST -> state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_90);
			case WEST -> state.m_60734_().m_6843_(state, Rotation.COUNTERCLOCKWISE_90);
			default -> state;
		};
	}
}
