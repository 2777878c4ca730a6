// Stand-in for Minecraft.
package net.minecraft.client.resources;
public interface IResourceManager{}
