// Stand-in for the ad service's app-open ad: the real ad SDK is not rebuilt here; it loads by the
// same rules as FullScreenAd and shows the same plain full-screen placeholder.
package unnamed;

import android.app.Activity;
import android.content.Context;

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
    public static void load(Context context, String adUnitId, AdRequestSpec request,
            int orientation, final LoadCallback loadCallback) {
        FullScreenAd.load(context, adUnitId, request, new FullScreenAd.LoadCallback() {
            @Override
            public void onLoaded(FullScreenAd ad) {
                loadCallback.onLoaded(new OpenAppAd());
            }

            @Override
            public void onLoadFailed(LoadError error) {
                loadCallback.onLoadFailed(error);
            }
        });
    }

    public void show(Activity activity, FullScreenCallback callback) {
        setCallback(callback);
        show(activity);
    }
}
