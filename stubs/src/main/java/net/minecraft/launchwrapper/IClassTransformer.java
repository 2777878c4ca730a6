// Stand-in for LaunchWrapper.
package net.minecraft.launchwrapper;
public interface IClassTransformer{
    byte[] transform(String name,String transformedName,byte[] basicClass);
}
