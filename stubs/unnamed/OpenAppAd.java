// Stand-in for the ad service's app-open ad: the real ad SDK is not rebuilt here; it loads by the
// same rules as FullScreenAd and shows the same plain full-screen placeholder.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class OpenAppAd extends FullScreenAd {

    public interface LoadCallback {
        void onLoaded(OpenAppAd ad);

        void onLoadFailed(LoadError error);
    }

    private OpenAppAd() {
    }

    /**
     * Loads an app-open ad for the ad unit; the result is posted to the main looper. The
     * placeholder looks the same in every orientation, so the orientation asked for changes
     * nothing.
     */
    public static void load(Context context, final String adUnitId, AdRequestSpec request,
            int orientation, final LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadCallback == null) {
                    return;
                }
                if (hasAdUnitId(adUnitId)) {
                    loadCallback.onLoaded(new OpenAppAd());
                } else {
                    loadCallback.onLoadFailed(missingAdUnitId());
                }
            }
        });
    }

    public void show(Activity activity, FullScreenCallback callback) {
        setCallback(callback);
        show(activity);
    }
}
