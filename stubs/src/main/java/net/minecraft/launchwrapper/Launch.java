// Stand-in for LaunchWrapper.
package net.minecraft.launchwrapper;
public class Launch{public static LaunchClassLoader classLoader;}
