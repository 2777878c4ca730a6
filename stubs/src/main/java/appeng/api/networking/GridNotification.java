// AE2 stand-in
package appeng.api.networking;
public enum GridNotification{CONNECTIONS_CHANGED}
