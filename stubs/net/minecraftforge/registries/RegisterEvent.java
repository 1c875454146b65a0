// Stand-in for Forge's RegisterEvent: the host fires one for a registry and a mod's namespace, and reads back what was registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceKey;

public class RegisterEvent {
	private final ResourceKey<?> registryKey;
	private final String namespace;
	private final Map<String, Object> registered = new LinkedHashMap<>();

	public RegisterEvent(ResourceKey<?> registryKey, String namespace) {
		this.registryKey = registryKey;
		this.namespace = namespace;
	}

	/** Hands the consumer a helper only when key is this event's registry. */
	public <T> void register(ResourceKey<T> key, Consumer<RegisterHelper<T>> consumer) {
		if (key == registryKey)
			consumer.accept((name, value) -> registered.put(namespace + ":" + name, value));
	}

	/** What was registered, by namespace:name, in order. */
	public Map<String, Object> getRegistered() {
		return registered;
	}

	public interface RegisterHelper<T> {
		void register(String name, T value);
	}
}
