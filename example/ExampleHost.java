// Does the host's part, as Minecraft with Forge would, and no more: loads the mod, fires RegisterEvent on its
// mod bus, and runs the decorators that data names over a tree read from a file.

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Run as {@code java -cp target/classes ExampleHost TREE_FILE SEED ID...}. TREE_FILE has lines
 * {@code log X Y Z}, {@code leaves X Y Z} or {@code stone X Y Z}; a position it does not name is free.
 */
public class ExampleHost {
	/**
	 * Loads the registry before reading the tree and prints every registered id, in the order the
	 * handlers registered them.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> registry = load();
		registry.keySet().forEach(System.out::println);

		List<BlockPos> logs = new ArrayList<>();
		List<BlockPos> leaves = new ArrayList<>();
		Set<BlockPos> tree = new HashSet<>();
		// A nonblank line needs four words, the last three integers, or parsing throws; every
		// position goes into tree and so is never free, but only log and leaves lines feed the
		// decorator's lists.
		for (String line : Files.readAllLines(Path.of(args[0]))) {
			if (line.isBlank())
				continue;
			String[] words = line.trim().split("\\s+");
			BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
			tree.add(pos);
			if (words[0].equals("log"))
				logs.add(pos);
			else if (words[0].equals("leaves"))
				leaves.add(pos);
		}

		long seed = Long.parseLong(args[1]);
		// With only two arguments this range is empty and nothing is decorated.
		for (String id : Arrays.copyOfRange(args, 2, args.length)) {
			// The pattern also rejects an unregistered id, since a missing key gives null, which
			// is no instance.
			if (!(registry.get(id) instanceof TreeDecoratorType<?> type)) {
				System.out.println(id + " is not registered");
				continue;
			}
			System.out.println(id + ":");
			TreeDecorator decorator = type.codec().decode(id);
			// Each id starts from the tree as read, so one decorator's blocks never take another's
			// positions.
			Set<BlockPos> world = new HashSet<>(tree);
			// A new Random on the same seed for each id gives every decorator the same draws, so a
			// run repeats for a given seed.
			Random seeded = new Random(seed);
			RandomSource random = new RandomSource() {
				@Override
				public float m_188501_() {
					return seeded.nextFloat();
				}

				@Override
				public int m_188503_(int bound) {
					return seeded.nextInt(bound);
				}
			};
			// Free means absent from world; the setter adds each placed position to world, so a
			// later check there sees it taken.
			decorator.m_214187_(new TreeDecorator.Context(pos -> !world.contains(pos), (pos, state) -> {
				world.add(pos);
				System.out.println(pos.x() + " " + pos.y() + " " + pos.z() + " " + state.m_60734_() + " " + state.facing());
			}, random, logs, leaves));
		}
	}

	/**
	 * Loads the mod as Forge does: reads its id from META-INF/mods.toml, constructs its @Mod class, and calls
	 * every static RegisterEvent handler of its mod bus subscribers with one event for the tree decorator
	 * registry. Returns what they registered, by id.
	 */
	public static Map<String, Object> load() throws Exception {
		ClassLoader loader = ExampleHost.class.getClassLoader();
		URL modsToml = loader.getResource("META-INF/mods.toml");
		Path tomlPath = Path.of(modsToml.toURI());
		// Only the first modId in the file counts, since find stops at the first match.
		Matcher modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(tomlPath));
		if (!modIdLine.find())
			throw new IllegalStateException("no modId in " + modsToml);
		String modId = modIdLine.group(1);

		// Two parents up from META-INF/mods.toml is the class path root, so a class file's
		// relative path is its binary name, e.g.
		// net/mcreator/plentyofbiomes/PlentyOfBiomesMod.class.
		Path root = tomlPath.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			// Sorting fixes the class order, and with it the order handlers run and ids register;
			// initialize false defers static initializers until a class is first used.
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class")).sorted()::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}

		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("no @Mod class for " + modId));
		modClass.getConstructor().newInstance();

		RegisterEvent event = new RegisterEvent(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, modId);
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber == null || subscriber.bus() != Mod.EventBusSubscriber.Bus.MOD)
				continue;
			// getMethods lists only public methods, so a handler must be public, static, annotated
			// and take exactly one RegisterEvent.
			for (Method method : c.getMethods())
				if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)
						&& Arrays.equals(method.getParameterTypes(), new Class<?>[] { RegisterEvent.class }))
					method.invoke(null, event);
		}
		return event.getRegistered();
	}
}
