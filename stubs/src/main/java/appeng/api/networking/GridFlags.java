// AE2 stand-in
package appeng.api.networking;
public enum GridFlags{CANNOT_CARRY,DENSE_CAPACITY,PREFERRED}
