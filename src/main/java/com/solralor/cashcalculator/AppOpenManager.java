/*
 * Keeps one app-open ad loaded and shows it whenever the process comes to the foreground, except
 * over the splash screen. The constructor registers the instance for activity callbacks, which
 * track currentActivity, and for process lifecycle events, so onStart runs on each ON_START.
 * loadAd fills appOpenAd and stamps loadTime. isAdAvailable treats an ad loaded four or more hours
 * ago as unusable. showAdIfAvailable shows the ad on currentActivity and, after dismissal, clears
 * it and loads the next one.
 */
package com.solralor.cashcalculator;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import unnamed.AdRequestSpec;
import unnamed.FullScreenCallback;
import unnamed.LoadError;
import unnamed.OpenAppAd;
import unnamed.ShowError;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so the flag is shared by all instances. It is set only in onShown and cleared in
     * onDismissed, which blocks a second show while one is on screen.
     */
    public static boolean isShowingAd = false;
    public final GST_Preferences application;
    /**
     * Set on start and resume, and cleared on destroy and 3 s after an unavailable show attempt.
     * onStart dereferences it directly.
     */
    public Activity currentActivity;
    public OpenAppAd appOpenAd = null;
    public OpenAppAd.LoadCallback loadCallback;
    /**
     * Epoch milliseconds from Date.getTime. It stays 0 until the first load succeeds.
     */
    public long loadTime = 0;

    public AppOpenManager(GST_Preferences application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // A fresh ad stops a new load. An ad four or more hours old falls through and is replaced
        // when the new load completes.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new OpenAppAd.LoadCallback() {
                    @Override
                    public void onLoaded(OpenAppAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        // Stamped when loading completes, which is the moment the four-hour check
                        // measures from.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onLoadFailed(LoadError loadAdError) {
                    }
                };
        AdRequestSpec request = createAdRequest();
        OpenAppAd.load(
                application, application.getString(R.string.openapp_ads),  request, Configuration.ORIENTATION_PORTRAIT, loadCallback);

    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    public final boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded at 10:00 and checked at 13:30 gives 12,600,000 ms, which is under
        // 3,600,000 × 4 = 14,400,000, so the result is true; checked at 14:30 it gives 16,200,000,
        // so the result is false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Creates and returns ad request.
     */
    public final AdRequestSpec createAdRequest() {
        return new AdRequestSpec.Builder().build();
    }

    /**
     * Utility method to check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenCallback fullScreenContentCallback = new FullScreenCallback() {
                @Override
                public void onDismissed() {
                    // Set the reference to null so isAdAvailable() returns false.
                    AppOpenManager.this.appOpenAd = null;
                    // Clearing both the reference and the flag lets the next ON_START show a newly
                    // loaded ad.
                    isShowingAd = false;
                    Log.e("addissmissed", "1111111");


                    // The next ad is requested right away, so one may be ready by the next
                    // foreground event.
                    loadAd();

                }

                @Override
                public void onShowFailed(ShowError adError) {

                    Log.e("addissmissed", "3333333");

                }

                @Override
                public void onShown() {
                    Log.e("addissmissed", "4444444");
                    // The flag is raised only when the ad actually appears, not when show is
                    // called.
                    isShowingAd = true;
                }
            };

            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");

            // The unavailable path still requests an ad, so a later ON_START can find one.
            loadAd();

            // Three seconds later currentActivity is nulled whatever activity is then active. It
            // is set again by the next onActivityStarted or onActivityResumed.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    currentActivity = null;
                }
            }, 3000);
        }
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Recorded on start as well as resume, so the activity coming to the foreground is
        // available to onStart below.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e("addissmissed", "222222222");
        currentActivity = null;
    }

    /**
     * Lifecycle listener method that shows the app open ad when the app moves to foreground,
     * unless the current activity is the splash screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Keeps only the text after the last '.', so "ui.Activity_SplashScreen" becomes
        // "Activity_SplashScreen". A name without a dot gives lastIndexOf −1, +1 = 0, so the whole
        // name is used.
        String className = currentActivity.getLocalClassName().substring(currentActivity.getLocalClassName().lastIndexOf(".") + 1);
        Log.e("AppOpenManager", className + "==" + currentActivity.getLocalClassName());

        // The splash screen shows its own ad from GST_Preferences, so the manager shows nothing
        // over it.
        if (className.equals(Activity_SplashScreen.class.getSimpleName())) {
            Log.d("AppOpenManager", "onStartSplash");
        } else {
            showAdIfAvailable();
            Log.d("AppOpenManager", "onStart");
            Log.d("AppOpenManager", "onStartNotSplash");
        }

    }
}
