// AE2 stand-in
package appeng.api.util;
public enum AEPartLocation{DOWN,UP,NORTH,SOUTH,WEST,EAST,INTERNAL;public static AEPartLocation fromOrdinal(int i){return values()[i>=0&&i<6?i:6];}}
