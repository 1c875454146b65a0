package net.mcreator.plentyofbiomes;

import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point. The decorators register themselves on the mod event bus, so there is nothing
 * more to start here.
 */
@Mod("plentyofbiomes")
public class PlentyOfBiomesMod {
}
