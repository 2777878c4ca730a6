// AE2 stand-in
package appeng.api.util;
public enum AECableType{NONE,GLASS}
