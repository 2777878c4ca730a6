// Stand-in for Forge.
package net.minecraftforge.fml.relauncher;
public interface IFMLLoadingPlugin{String[] getASMTransformerClass();String getModContainerClass();String getSetupClass();void injectData(java.util.Map<String,Object> d);String getAccessTransformerClass();}
