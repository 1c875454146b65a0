// Stand-in for Forge's Mod: marks a mod's main class by its mod id, and the classes whose static handlers join an event bus.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	/** The mod id, as META-INF/mods.toml names it. */
	String value();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		/**
		 * Required here; Forge's EventBusSubscriber defaults bus to FORGE.
		 */
		Bus bus();

		enum Bus {
			FORGE, MOD
		}
	}
}
