// Stand-in for LaunchWrapper.
package net.minecraft.launchwrapper;
public interface IClassTransformer{byte[] transform(String n,String t,byte[] b);}
