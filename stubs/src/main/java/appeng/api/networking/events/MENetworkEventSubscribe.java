// AE2 stand-in
package appeng.api.networking.events;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
public @interface MENetworkEventSubscribe{}
