// Stand-in for Forge.
package net.minecraftforge.fml.common.network;
/**
 * No duplicate-name check here, unlike Forge.
 */
public enum NetworkRegistry{INSTANCE;public FMLEventChannel newEventDrivenChannel(String n){return new FMLEventChannel(n);}}
