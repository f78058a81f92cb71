// Stand-in for the ad service's banner view: the real ad SDK is not rebuilt here; a load with an
// ad unit id and a size shows a plain placeholder bar marked "Ad", and a load without them fails,
// as the real service refuses such a request.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.AdRequestSpec;
import unnamed.BannerListener;
import unnamed.BannerSize;
import unnamed.LoadError;

public class AdView extends FrameLayout {

    private String adUnitId;
    private BannerSize adSize;
    private BannerListener adListener;
    private TextView placeholder;
    // Raised by destroy(), so a load posted before it does not run afterwards.
    private int generation;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerListener listener) {
        this.adListener = listener;
    }

    /**
     * Loads a banner for the request. The result is posted to the main looper, so a listener set
     * after this call still hears it.
     */
    public void loadAd(AdRequestSpec request) {
        final int loadGeneration = generation;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadGeneration != generation) {
                    return;
                }
                completeLoad();
            }
        });
    }

    private void completeLoad() {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            fail("Invalid request: the ad unit id is missing.");
            return;
        }
        if (adSize == null) {
            fail("Invalid request: the ad size is not set.");
            return;
        }
        removePlaceholder();
        placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        placeholder.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new FrameLayout.LayoutParams(
                adSize.getWidthInPixels(getContext()),
                adSize.getHeightInPixels(getContext()),
                Gravity.CENTER_HORIZONTAL));
        BannerListener listener = adListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void fail(String message) {
        removePlaceholder();
        BannerListener listener = adListener;
        if (listener != null) {
            listener.onAdFailedToLoad(new LoadError(1, message));
        }
    }

    private void removePlaceholder() {
        if (placeholder != null) {
            removeView(placeholder);
            placeholder = null;
        }
    }

    public void destroy() {
        generation++;
        removePlaceholder();
        adListener = null;
    }
}
