/*
 * Places a fruit block on the lower trunk while a tree is decorated. There is one 0.2 roll per
 * tree, then each log at most two blocks above the first listed log tries every horizontal side at
 * 0.25, filling only free spots. CODEC and DECORATOR_TYPE bind instances to the type that the
 * event handler registers, and the type override returns that same object. The private helper
 * turns the block's default state to face the log.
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
public class BetterCherryGroveFruitDecorator extends CocoaDecorator {
    /**
     * Codec.unit writes no data and decodes to a fresh instance, so every placement uses the fixed
     * chances below.
     */
    public static Codec<BetterCherryGroveFruitDecorator> CODEC = Codec.unit(BetterCherryGroveFruitDecorator::new);
    public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<BetterCherryGroveFruitDecorator>(CODEC);

    @SubscribeEvent
    public static void registerTreeDecorator(RegisterEvent event) {
        // The consumer runs only for the tree decorator type registry and adds the same
        // DECORATOR_TYPE object that the override returns.
        event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES,
                registerHelper -> registerHelper.register("better_cherry_grove_tree_fruit_decorator", DECORATOR_TYPE));
    }

    public BetterCherryGroveFruitDecorator() {
        super(0.2f);
    }

    protected TreeDecoratorType<?> m_6663_() {
        return DECORATOR_TYPE;
    }

    public void m_214187_(TreeDecorator.Context context) {
        RandomSource random = context.m_226067_();
        // One roll per tree, so roughly one tree in five gets any fruit at all.
        if (random.m_188501_() < 0.2f) {
            List<BlockPos> list = context.m_226068_();
            // Heights count from the first listed log: with it at y 64, logs at 64 to 66 pass and
            // 67 does not. An empty log list throws here.
            int i = list.get(0).m_123342_();
            // only logs within two blocks of the trunk base get fruit
            list.stream().filter(logPos -> logPos.m_123342_() - i <= 2).forEach(logPos -> {
                for (Direction direction : Direction.Plane.HORIZONTAL) {
                    // Sides roll independently, so one log gets zero to four fruits.
                    if (random.m_188501_() > 0.25f)
                        continue;
                    Direction opposite = direction.m_122424_();
                    // opposite sets the offset; the fruit faces direction, toward the log.
                    BlockPos blockpos = logPos.m_7918_(opposite.m_122429_(), 0, opposite.m_122431_());
                    if (!context.m_226059_(blockpos))
                        continue;
                    context.m_226061_(blockpos, oriented(Blocks.f_271334_.m_49966_(), direction));
                }

            });
        }
    }
    /**
     * SOUTH turns the state 180 degrees, EAST clockwise and WEST counterclockwise, and any other
     * side leaves it unchanged, so a block that faces north by default ends up facing the given
     * side.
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
