/*
 * Fixes the behaviour of three groups of decorators, each test run once per decorator with the
 * block it must place: fruit on the lowest logs, vines hanging from leaves, and vines on trunks.
 * Every draw is scripted through TestWorld.Draws, so a test fails when a decorator draws more than
 * it was given, and the expected maps give every facing as pointing back at the block the
 * decoration grows from.
 */
package net.mcreator.plentyofbiomes.world.features.treedecorators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

class TreeDecoratorsTest {
	/** A trunk of five logs, from 64 up to 68. */
	private static final List<BlockPos> TRUNK = IntStream.rangeClosed(64, 68).mapToObj(y -> new BlockPos(0, y, 0)).toList();

	static Stream<Arguments> fruitDecorators() {
		return Stream.of(Arguments.of(new BetterCherryGroveFruitDecorator(), Blocks.f_271334_), Arguments.of(new BetterDarkForestFruitDecorator(), Blocks.f_50733_),
				Arguments.of(new BetterLushCaveFruitDecorator(), Blocks.f_50685_), Arguments.of(new BetterjungleFruitDecorator(), Blocks.f_50262_));
	}

	static Stream<Arguments> leafVineDecorators() {
		return Stream.of(Arguments.of(new BetterCrimsonForestLeaveDecorator(), Blocks.f_50702_), Arguments.of(new BetterDarkForestLeaveDecorator(), Blocks.f_50191_),
				Arguments.of(new BetterLushCaveLeaveDecorator(), Blocks.f_152539_), Arguments.of(new BetterSwampLeaveDecorator(), Blocks.f_50191_));
	}

	static Stream<Arguments> trunkVineDecorators() {
		return Stream.of(Arguments.of(new BetterCrimsonForestTrunkDecorator(), Blocks.f_50702_), Arguments.of(new BetterDarkForestTrunkDecorator(), Blocks.f_50191_),
				Arguments.of(new BetterLushCaveTrunkDecorator(), Blocks.f_152539_), Arguments.of(new BetterSwampTrunkDecorator(), Blocks.f_50191_));
	}

	/**
	 * The first float, 0.19, passes the one draw per tree; the twelve that follow cover the four
	 * sides of each of the three lowest logs.
	 */
	@ParameterizedTest
	@MethodSource("fruitDecorators")
	void fruitGrowsOnFreeSidesOfTheLowestThreeLogsFacingThem(TreeDecorator decorator, Block fruit) {
		BlockPos stone = new BlockPos(1, 65, 0);
		// 0.25 is the highest side draw that still passes
		List<Float> draws = Stream.concat(Stream.of(0.19F), Collections.nCopies(12, 0.25F).stream()).toList();
		Map<BlockPos, BlockState> placed = TestWorld.decorate(decorator, TRUNK, List.of(), List.of(stone), new TestWorld.Draws(draws, List.of()));

		Map<BlockPos, BlockState> expected = new HashMap<>();
		// Each side's offset comes from its x and z steps and the fruit faces the opposite way,
		// toward the log: at y 64, EAST gives (1, 64, 0) facing WEST.
		for (int y = 64; y <= 66; y++)
			for (Direction side : Direction.Plane.HORIZONTAL)
				expected.put(new BlockPos(side.m_122429_(), y, side.m_122431_()), new BlockState(fruit, side.m_122424_()));
		// The stone is the east side of the log at 65, so only that fruit is missing.
		expected.remove(stone);
		assertEquals(expected, placed);
	}

	@ParameterizedTest
	@MethodSource("fruitDecorators")
	void aFirstDrawOfAtLeastOneFifthLeavesTheTreeBareAndDrawsNoMore(TreeDecorator decorator, Block fruit) {
		// Draws holds a single float, so any draw after 0.2 would throw and fail the test.
		assertEquals(Map.of(), TestWorld.decorate(decorator, TRUNK, List.of(), List.of(), new TestWorld.Draws(List.of(0.2F), List.of())));
	}

	@ParameterizedTest
	@MethodSource("leafVineDecorators")
	void vinesHangFromLeavesFacingThemAtMostFiveLongAndStopAtTheFirstTakenPosition(TreeDecorator decorator, Block vine) {
		BlockPos leaf = new BlockPos(0, 10, 0);
		BlockPos stone = new BlockPos(0, 8, 1);
		// west passes, east fails at 0.25, north fails, south passes
		Map<BlockPos, BlockState> placed = TestWorld.decorate(decorator, List.of(), List.of(leaf), List.of(stone), new TestWorld.Draws(List.of(0.24F, 0.25F, 0.9F, 0F), List.of()));

		// The vine's length counts from y 10 down: west runs the full five, 10 to 6, while south
		// stops after 10 and 9 because the stone stands at y 8.
		Map<BlockPos, BlockState> expected = new HashMap<>();
		for (int y = 10; y >= 6; y--)
			expected.put(new BlockPos(-1, y, 0), new BlockState(vine, Direction.EAST));
		expected.put(new BlockPos(0, 10, 1), new BlockState(vine, Direction.NORTH));
		expected.put(new BlockPos(0, 9, 1), new BlockState(vine, Direction.NORTH));
		assertEquals(expected, placed);
	}

	@ParameterizedTest
	@MethodSource("trunkVineDecorators")
	void vinesCoverTheFreeSidesOfLogsWhoseDrawIsNotZeroFacingTheLog(TreeDecorator decorator, Block vine) {
		// Eight int draws are four sides for each of the two logs; since Draws asserts each draw
		// is below the bound, the draw 2 requires a bound above 2. The second log places nothing,
		// as its one passing side is taken by the stone.
		List<BlockPos> logs = List.of(new BlockPos(0, 0, 0), new BlockPos(0, 1, 0));
		// the first log passes on every side; the second fails all but east, where a stone stands
		TestWorld.Draws draws = new TestWorld.Draws(List.of(), List.of(1, 2, 1, 1, 0, 1, 0, 0));
		Map<BlockPos, BlockState> placed = TestWorld.decorate(decorator, logs, List.of(), List.of(new BlockPos(1, 1, 0)), draws);

		assertEquals(Map.of(new BlockPos(-1, 0, 0), new BlockState(vine, Direction.EAST), new BlockPos(1, 0, 0), new BlockState(vine, Direction.WEST),
				new BlockPos(0, 0, -1), new BlockState(vine, Direction.SOUTH), new BlockPos(0, 0, 1), new BlockState(vine, Direction.NORTH)), placed);
	}
}
