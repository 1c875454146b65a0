// Stand-in for Minecraft's ResourceKey, here only the key of a registry whose entries are T.
package net.minecraft.resources;

/**
 * Holds no registry name or location, unlike Minecraft's ResourceKey.
 */
public final class ResourceKey<T> {
}
