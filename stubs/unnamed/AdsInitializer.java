// Stand-in for the ad service's initializer: the real ad SDK is not rebuilt here; there is nothing
// to start, so initialization finishes on the next turn of the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdsInitializer {

    public static void initialize(Context context, final InitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitialized(new InitStatus());
                }
            }
        });
    }
}
