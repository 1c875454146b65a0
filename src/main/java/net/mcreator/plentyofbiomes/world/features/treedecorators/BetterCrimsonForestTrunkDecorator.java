/*
 * Covers the sides of a tree's logs with single blocks of a vine block during tree decoration.
 * Each log rolls its west, east, north and south neighbours in turn. A neighbour that wins and is
 * free gets one block, turned by the private oriented helper to face back toward the log. CODEC
 * and DECORATOR_TYPE bind instances to the type that the event handler registers and the type
 * override returns.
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
public class BetterCrimsonForestTrunkDecorator extends TrunkVineDecorator {
    /**
     * Codec.unit writes nothing and decodes each entry to a new instance built by the implicit
     * no-argument constructor.
     */
    public static Codec<BetterCrimsonForestTrunkDecorator> CODEC = Codec.unit(BetterCrimsonForestTrunkDecorator::new);
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        // Runs only for the tree decorator type registry; the registered object is the one the
        // type override returns.
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
                registerHelper -> registerHelper.register("better_crimson_forest_tree_trunk_decorator", DECORATOR_TYPE));
    }

    protected TreeDecoratorType<?> m_6663_() {
        return DECORATOR_TYPE;
    }

    public void m_214187_(TreeDecorator.Context context) {
        // Only single blocks go beside each log and nothing extends downward; each side rolls
        // independently, so a log gets zero to four.
        context.m_226068_().forEach(logPos -> {
            // The roll over three values passes on anything but zero, about two times in three per
            // side.
            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos = logPos.m_122024_();
                if (context.m_226059_(blockpos)) {
                    // A block west of the log is turned to face east, back toward it; the other
                    // three sides follow the same pattern.
                    context.m_226061_(blockpos, oriented(Blocks.f_50702_.m_49966_(), Direction.EAST));
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos1 = logPos.m_122029_();
                if (context.m_226059_(blockpos1)) {
                    context.m_226061_(blockpos1, oriented(Blocks.f_50702_.m_49966_(), Direction.WEST));
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos2 = logPos.m_122012_();
                if (context.m_226059_(blockpos2)) {
                    context.m_226061_(blockpos2, oriented(Blocks.f_50702_.m_49966_(), Direction.SOUTH));
                }
            }

            if (context.m_226067_().m_188503_(3) > 0) {
                BlockPos blockpos3 = logPos.m_122019_();
                if (context.m_226059_(blockpos3)) {
                    context.m_226061_(blockpos3, oriented(Blocks.f_50702_.m_49966_(), Direction.NORTH));
                }
            }

        });
    }
    /**
     * SOUTH rotates the default state 180 degrees, EAST clockwise and WEST counterclockwise; NORTH
     * and anything else return it unchanged.
     */
    private static BlockState oriented(BlockState state, Direction direction) {
        BlockState blockstate;
        switch (direction) {
            case SOUTH:
                blockstate = state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_180);
                break;
            case EAST:
                blockstate = state.m_60734_().m_6843_(state, Rotation.CLOCKWISE_90);
                break;
            case WEST:
                blockstate = state.m_60734_().m_6843_(state, Rotation.COUNTERCLOCKWISE_90);
                break;
            case NORTH:
            default:
                blockstate = state;
        }

        return blockstate;
    }
}
