// AE2 stand-in
package appeng.api.networking.events;
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface MENetworkEventSubscribe{}
