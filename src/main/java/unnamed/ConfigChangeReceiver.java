/*
 * Broadcast receiver that ignores the intent's contents. On each broadcast it calls
 * ServiceLocator.ensureInitialized and then passes the receiving context to ContextCache.update,
 * in that order. The host given to the constructors is not stored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConfigChangeReceiver 
  extends BroadcastReceiver {

    public ConfigChangeReceiver(ReceiverHost host) {
    }

    public ConfigChangeReceiver(ReceiverHost host, ReceiverHostMarker marker) {
        this(host);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ServiceLocator.ensureInitialized();
        ContextCache.update(context);
    }

}
