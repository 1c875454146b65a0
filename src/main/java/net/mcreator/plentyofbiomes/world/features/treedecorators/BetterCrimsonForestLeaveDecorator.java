/*
 * Hangs columns of a vine block from the sides of a tree's leaves during tree decoration. For each
 * leaf position the four horizontal neighbours are rolled in turn at 0.25 each, and a free
 * neighbour gets a column from addVine, which turns each block with the private oriented helper to
 * face the leaf. CODEC and DECORATOR_TYPE bind instances to the type that the event handler
 * registers and the type override returns.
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
public class BetterCrimsonForestLeaveDecorator extends LeaveVineDecorator {
    /**
     * Typed as the parent decorator, yet it decodes every entry to a fresh instance of this class
     * with its fixed chances.
     */
    public static Codec<LeaveVineDecorator> CODEC = Codec.unit(BetterCrimsonForestLeaveDecorator::new);
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        // The consumer runs only for the tree decorator type registry and adds the same object the
        // type override returns.
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
                registerHelper -> registerHelper.register("better_crimson_forest_tree_leave_decorator", DECORATOR_TYPE));
    }

    public BetterCrimsonForestLeaveDecorator() {
        super(0.25F);
    }

    protected TreeDecoratorType<?> m_6663_() {
        return DECORATOR_TYPE;
    }

    public void m_214187_(TreeDecorator.Context context) {
        context.m_226069_().forEach(leavePos -> {
            // Each side draws its own roll, so a leaf gets zero to four columns, tried west, east,
            // north, south. Columns placed earlier can take spots that later free checks then
            // reject.
            if (context.m_226067_().m_188501_() < 0.25F) {
                BlockPos blockpos = leavePos.m_122024_();
                if (context.m_226059_(blockpos)) {
                    // The column faces the opposite of the side passed here, toward the leaf.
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
     * Places the first block without a check, since every caller tests it first, then extends
     * downward. With i starting at 4 a column is at most five blocks; a block in the third spot
     * below leaves a column of three.
     */
    private static void addVine(BlockPos pos, Direction direction, TreeDecorator.Context context) {
        // Every block, the first one included, faces back toward the leaf.
        context.m_226061_(pos, oriented(Blocks.f_50702_.m_49966_(), direction.m_122424_()));
        int i = 4;

        // hang up to four more blocks downwards while there is room
        BlockPos blockpos;
        // Stops at the first spot that isn't free or when i reaches zero, so a column never passes
        // an obstruction.
        for (blockpos = pos.m_7495_(); context.m_226059_(blockpos) && i > 0; --i) {
            context.m_226061_(blockpos, oriented(Blocks.f_50702_.m_49966_(), direction.m_122424_()));
            blockpos = blockpos.m_7495_();
        }

    }
    /**
     * Rotates the default state: SOUTH by 180 degrees, EAST clockwise, WEST counterclockwise,
     * anything else unchanged. addVine passes the opposite of the side it was given.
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
