// Stand-in for Minecraft.
package net.minecraft.client.resources;
public interface IResourceManagerReloadListener{void func_110549_a(IResourceManager m);}
