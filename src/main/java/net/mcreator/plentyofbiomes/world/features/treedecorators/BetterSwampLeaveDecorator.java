/*
 * Drops short columns of f_50191_ from a tree's leaves during generation. Static fields hold a
 * codec with no fields and the decorator type. The Forge mod bus calls registerTreeDecorator to
 * register the type, and m_6663_ returns it. m_214187_ visits each position from m_226069_, gives
 * each of four neighbours its own 0.25F draw and passes accepted ones to addVine. addVine places
 * the first block and grows the column downward through oriented states.
 */
package net.mcreator.plentyofbiomes.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)

public class BetterSwampLeaveDecorator extends LeaveVineDecorator {
	/**
	 * Declared as a codec of the parent type, yet it always constructs this subclass.
	 */
	public static Codec<LeaveVineDecorator> CODEC = Codec.unit(BetterSwampLeaveDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);
	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> registerHelper.register("better_swamp_tree_leave_decorator", DECORATOR_TYPE));
	}

	public BetterSwampLeaveDecorator() {
		// This parent value is ignored by the override below, which tests 0.25F itself.
		super(0.25F);
	}

	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226069_().forEach(leavePos -> {
			// All four draws are taken in the same order for every leaf, before any position
			// check, so the random sequence per leaf is fixed at four draws.
			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos = leavePos.m_122024_();
				if (context.m_226059_(blockpos)) {
					// The side passed is where the neighbour lies; addVine reverses it, so the
					// placed block faces back toward the leaf.
					addVine(blockpos, Direction.WEST, context);
				}
			}
			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos1 = leavePos.m_122029_();
				if (context.m_226059_(blockpos1)) {
					addVine(blockpos1, Direction.EAST, context);
				}
			}
			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos2 = leavePos.m_122012_();
				if (context.m_226059_(blockpos2)) {
					addVine(blockpos2, Direction.NORTH, context);
				}
			}
			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos blockpos3 = leavePos.m_122019_();
				if (context.m_226059_(blockpos3)) {
					addVine(blockpos3, Direction.SOUTH, context);
				}
			}
		});
	}

	/**
	 * Puts the state facing back toward the leaf at pos, which the caller has already checked. It
	 * then places up to four more, stepping by m_7495_ while m_226059_ holds, so a column is at most
	 * five blocks.
	 */
	private static void addVine(BlockPos pos, Direction direction, TreeDecorator.Context context) {
		context.m_226061_(pos, oriented(Blocks.f_50191_.m_49966_(), direction.m_122424_()));
		// This limits the column to four blocks below the first. A position rejected by m_226059_
		// ends the loop early even when i is still above zero, so a leaf with a block right under
		// the first gets a column of one.
		int i = 4;
		for (BlockPos blockpos = pos.m_7495_(); context.m_226059_(blockpos) && i > 0; --i) {
			context.m_226061_(blockpos, oriented(Blocks.f_50191_.m_49966_(), direction.m_122424_()));
			blockpos = blockpos.m_7495_();
		}
	}

	/**
	 * SOUTH, EAST and WEST become 180, 90 clockwise and 90 counterclockwise rotations. Any other
	 * value, NORTH included, leaves the state untouched.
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
