// Stand-in for Forge.
package net.minecraftforge.common.model;
public interface IModelState{}
