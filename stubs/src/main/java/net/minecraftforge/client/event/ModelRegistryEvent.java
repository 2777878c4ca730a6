// Stand-in for Forge.
package net.minecraftforge.client.event;
public class ModelRegistryEvent extends net.minecraftforge.fml.common.eventhandler.Event{}
