/*
 * Decorates a generated tree by sometimes placing the default state of f_50685_ beside its lower
 * trunk entries, each rotated to suit the side it sits on. The codec and decorator type are built
 * once in static fields. The Forge mod event bus calls registerTreeDecorator to register that type
 * under a fixed name, and m_6663_ returns the same type. During generation m_214187_ makes one
 * random draw for the whole tree and then one for each side of each kept entry, writing with
 * m_226061_ only where m_226059_ accepts the position.
 */
package net.mcreator.plentyofbiomes.world.features.treedecorators;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.CocoaDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)

public class BetterLushCaveFruitDecorator extends CocoaDecorator {
	/**
	 * Codec.unit encodes no fields, so each decode yields a fresh default instance with nothing to
	 * configure.
	 */
	public static Codec<BetterLushCaveFruitDecorator> CODEC = Codec.unit(BetterLushCaveFruitDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);
	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> registerHelper.register("better_lush_cave_tree_fruit_decorator", DECORATOR_TYPE));
	}

	public BetterLushCaveFruitDecorator() {
		// The override below does not read this 0.2F; it makes its own 0.2F test.
		super(0.2F);
	}

	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		RandomSource random = context.m_226067_();
		// This single draw gates the whole tree: nothing is placed unless it falls below 0.2F.
		if (random.m_188501_() < 0.2F) {
			List<BlockPos> list = context.m_226068_();
			// The first entry's m_123342_ is the reference, so the list must not be empty. The
			// filter keeps entries at most 2 above it: with a reference of 64 it keeps 64, 65, 66
			// and anything lower.
			int i = list.get(0).m_123342_();
			list.stream().filter((pos) -> pos.m_123342_() - i <= 2).forEach((logPos) -> {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					// Each side of an entry gets its own draw, so one entry can receive from zero
					// to four blocks.
					if (random.m_188501_() <= 0.25F) {
						Direction opposite = direction.m_122424_();
						// The offset comes from opposite, while direction is what gets passed to
						// oriented, so the placed state's facing is the reverse of the side it was
						// placed on.
						BlockPos blockpos = logPos.m_7918_(opposite.m_122429_(), 0, opposite.m_122431_());
						if (context.m_226059_(blockpos)) {
							context.m_226061_(blockpos, oriented(Blocks.f_50685_.m_49966_(), direction));
						}
					}
				}

			});
		}
	}

	/**
	 * SOUTH is rotated 180, EAST 90 clockwise and WEST 90 counterclockwise through the block's
	 * m_6843_. NORTH falls to the default branch and is returned unchanged.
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
