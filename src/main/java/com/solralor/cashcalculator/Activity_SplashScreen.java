/*
 * Shows a full-screen splash layout, writes a flag to GST_Preferences, then waits 6000 ms before
 * leaving for Open_activity. If GST_Preferences already holds an app-open ad, that ad is shown
 * first and navigation waits for its callback. A dismissal or a failed show starts Open_activity
 * and finishes the splash, while a successful show clears the shared ad reference. onDestroy
 * cancels the pending delayed runnable, which is why the handler is kept in a field.
 */
package com.solralor.cashcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.FullScreenCallback;
import unnamed.ShowError;

public class Activity_SplashScreen extends AppCompatActivity {

    public GST_Preferences preferences;
    /**
     * Kept as a field so onDestroy can remove the delayed navigation runnable posted on it.
     */
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so the title removal and
        // fullscreen flag come first.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);

        preferences = GST_Preferences.getInstance();
        preferences.setSelectedItem("true");

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // One intent is built here and shared by every exit path, whether or not an ad is
                // shown.
                Intent intent = new Intent(getApplicationContext(), Open_activity.class);

                // Without a preloaded ad, navigation happens at once after the delay.
                if (preferences.appOpenAd != null) {
                    preferences.appOpenAd.show(Activity_SplashScreen.this);

                    preferences.appOpenAd.setCallback(new FullScreenCallback() {

                        @Override
                        public void onShowFailed(ShowError adError) {
                            // Called when fullscreen content failed to show.
                            if (preferences.appOpenAd == null) {
                                // The reload runs only when the reference is already null, so an
                                // ad still held after a failed show is kept for later use.
                                preferences.loadAppOpenAd();
                            }

                            // finish removes the splash from the back stack, so Back from
                            // Open_activity does not return here.
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onShown() {
                            // Called when fullscreen content is shown.
                            // The reference is cleared so the ad is not shown a second time.
                            preferences.appOpenAd = null;
                        }

                        @Override
                        public void onDismissed() {
                            // Called when fullscreen content is dismissed.
                            preferences.loadAppOpenAd();
                            startActivity(intent);
                            finish();
                        }

                    });

                } else {
                    startActivity(intent);
                    finish();
                }
            }
        }, 6000);
    }

    @Override
    public void onDestroy() {
        // A splash closed before its 6 s are up opens no home screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
