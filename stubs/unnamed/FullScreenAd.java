// Stand-in for the ad service's full-screen (interstitial) ad: the real ad SDK is not rebuilt
// here; a load with an ad unit id gives an ad, and showing it puts up a plain full-screen dialog
// marked "Ad" with a Close button, whose closing is reported as the dismissal.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FullScreenAd {

    public interface LoadCallback {
        void onLoaded(FullScreenAd ad);

        void onLoadFailed(LoadError error);
    }

    private FullScreenCallback callback;
    private boolean shown;

    protected FullScreenAd() {
    }

    /**
     * Loads an ad for the ad unit; the result is posted to the main looper.
     */
    public static void load(Context context, final String adUnitId, AdRequestSpec request,
            final LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadCallback == null) {
                    return;
                }
                if (hasAdUnitId(adUnitId)) {
                    loadCallback.onLoaded(new FullScreenAd());
                } else {
                    loadCallback.onLoadFailed(missingAdUnitId());
                }
            }
        });
    }

    private static boolean hasAdUnitId(String adUnitId) {
        return adUnitId != null && !adUnitId.trim().isEmpty();
    }

    private static LoadError missingAdUnitId() {
        return new LoadError(1, "Invalid request: the ad unit id is missing.");
    }

    public void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad over the activity. An ad shows once; the callbacks are posted to the main
     * looper, so a callback set after this call still hears them.
     */
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            postShowFailed(new ShowError(3, "The activity is finishing or destroyed."));
            return;
        }
        if (shown) {
            postShowFailed(new ShowError(1, "The ad has already been shown."));
            return;
        }
        shown = true;

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));

        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        label.setTextSize(32);
        label.setGravity(Gravity.CENTER);
        content.addView(label);

        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(close);

        dialog.setContentView(content);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                FullScreenCallback current = callback;
                if (current != null) {
                    current.onDismissed();
                }
            }
        });
        dialog.show();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FullScreenCallback current = callback;
                if (current != null) {
                    current.onShown();
                }
            }
        });
    }

    private void postShowFailed(final ShowError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FullScreenCallback current = callback;
                if (current != null) {
                    current.onShowFailed(error);
                }
            }
        });
    }
}
