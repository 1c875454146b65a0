/*
 * Checks load() against the mod as built: the registered ids must be exactly these twelve, each
 * mapped to the very object in its class's DECORATOR_TYPE field, whose codec decodes a new
 * instance of that class on every call and whose m_6663_ returns that same type.
 */
import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Method;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.serialization.Codec;

import net.mcreator.plentyofbiomes.world.features.treedecorators.*;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

class ExampleHostTest {
	@Test
	void loadingTheModRegistersEveryDecoratorTypeUnderItsIdAndItsCodecDecodesAFreshDecoratorOfThatType() throws Exception {
		Map<String, Class<?>> decorators = Map.ofEntries(entry("plentyofbiomes:better_cherry_grove_tree_fruit_decorator", BetterCherryGroveFruitDecorator.class),
				entry("plentyofbiomes:better_crimson_forest_tree_leave_decorator", BetterCrimsonForestLeaveDecorator.class),
				entry("plentyofbiomes:better_crimson_forest_tree_trunk_decorator", BetterCrimsonForestTrunkDecorator.class),
				entry("plentyofbiomes:better_dark_forest_tree_fruit_decorator", BetterDarkForestFruitDecorator.class),
				entry("plentyofbiomes:better_dark_forest_tree_leave_decorator", BetterDarkForestLeaveDecorator.class),
				entry("plentyofbiomes:better_dark_forest_tree_trunk_decorator", BetterDarkForestTrunkDecorator.class),
				entry("plentyofbiomes:better_lush_cave_tree_fruit_decorator", BetterLushCaveFruitDecorator.class),
				entry("plentyofbiomes:better_lush_cave_tree_leave_decorator", BetterLushCaveLeaveDecorator.class),
				entry("plentyofbiomes:better_lush_cave_tree_trunk_decorator", BetterLushCaveTrunkDecorator.class),
				entry("plentyofbiomes:better_swamp_tree_leave_decorator", BetterSwampLeaveDecorator.class),
				entry("plentyofbiomes:better_swamp_tree_trunk_decorator", BetterSwampTrunkDecorator.class),
				entry("plentyofbiomes:betterjungle_tree_fruit_decorator", BetterjungleFruitDecorator.class));

		Map<String, Object> registered = ExampleHost.load();

		// Comparing key sets fails on any extra or missing registration, not only on a wrong one.
		assertEquals(decorators.keySet(), registered.keySet());
		for (Map.Entry<String, Class<?>> decorator : decorators.entrySet()) {
			// getField finds only public fields, and get(null) requires the field to be static.
			Object type = decorator.getValue().getField("DECORATOR_TYPE").get(null);
			assertSame(type, registered.get(decorator.getKey()), decorator.getKey());
			Codec<? extends TreeDecorator> codec = ((TreeDecoratorType<?>) type).codec();
			// The id is passed as input, as the host passes it.
			TreeDecorator decoded = codec.decode(decorator.getKey());
			assertSame(decorator.getValue(), decoded.getClass());
			// Two decodes must give two objects, so the codec builds a decorator per call rather
			// than sharing one.
			assertNotSame(decoded, codec.decode(decorator.getKey()));
			// getDeclaredMethod requires the class itself to declare m_6663_, not inherit it;
			// setAccessible lets the protected method be called.
			Method typeOf = decorator.getValue().getDeclaredMethod("m_6663_");
			typeOf.setAccessible(true);
			assertSame(type, typeOf.invoke(decoded));
		}
	}
}
