// AE2 stand-in
package appeng.api.networking.events;
public class MENetworkEvent{}
