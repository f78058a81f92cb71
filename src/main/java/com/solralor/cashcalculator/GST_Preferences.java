/*
 * Application subclass that opens the "GSTCalci" shared preferences, keeps the purchase flag and
 * five GST rate strings there, and holds the latest loaded app-open and interstitial ads for
 * activities to show. onCreate sets the static instance before any activity is created, so
 * activities reach this state through getInstance(). The loaded ads live in plain fields that the
 * load callbacks fill or clear; History_List clears the interstitial once it is shown and calls
 * loadInterstitialAd() again.
 */
package com.solralor.cashcalculator;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import unnamed.AdRequestSpec;
import unnamed.AdsInitializer;
import unnamed.FullScreenAd;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.LoadError;

public class GST_Preferences extends Application {
    /**
     * Assigned in onCreate, and null before the application object has been created.
     */
    public static GST_Preferences instance;
    public SharedPreferences preferences;
    /**
     * One editor is shared by every write method here, and each write ends with commit(), which
     * writes synchronously, so values are stored when the method returns.
     */
    public static SharedPreferences.Editor editor;
    public static String appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Each is null until a load succeeds, and is set back to null when a load fails.
     */
    public FullScreenAd appOpenAd,interstitialAd;
    public static GST_Preferences getInstance() {
        return instance;
    }
    public String selectedItem;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built with no detections enabled, so it replaces the process VM policy with one that
        // checks nothing.
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder()
                .build();
        StrictMode.setVmPolicy(policy);
        preferences = getSharedPreferences("GSTCalci", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.commit();
        instance = this;
        AdsInitializer.initialize(this, new InitListener() {
            @Override
            public void onInitialized(InitStatus initializationStatus) {
            }
        });
        new AppOpenManager(this);
        AdsInitializer.initialize(this, new InitListener() {
            @Override
            public void onInitialized(InitStatus initializationStatus) {
            }
        });
        loadAppOpenAd();
        loadInterstitialAd();
    }



    public boolean isPurchased() {
        // A key that was never written reads as false, so a fresh install counts as not purchased.
        return preferences.getBoolean("ispurchased", false);
    }

    public String getPreference(String key) {
        return preferences.getString(key, "");
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public void loadAppOpenAd() {
        AdRequestSpec adRequest = new AdRequestSpec.Builder().build();
        // Loading is asynchronous: appOpenAd keeps its previous value until one of the callbacks
        // below runs.
        FullScreenAd.load(this, appOpenAdUnitId, adRequest, new FullScreenAd.LoadCallback()
        {

            @Override
            public void onLoadFailed(LoadError loadAdError) {
                appOpenAd = null;
            }

            @Override
            public void onLoaded(FullScreenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    public void loadInterstitialAd() {
        AdRequestSpec adRequest = new AdRequestSpec.Builder().build();
        FullScreenAd.load(this, interstitialAdUnitId, adRequest, new FullScreenAd.LoadCallback()
        {

            @Override
            public void onLoadFailed(LoadError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onLoaded(FullScreenAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public void setPurchased(boolean isPremium) {
        editor.putBoolean("ispurchased",isPremium);
        editor.commit();
    }

    /**
     * The rates are stored under gst1 to gst5 in argument order and written in a single commit.
     */
    public void saveGstRates(String s1 , String s2, String s3, String s4, String s5){
        editor.putString("gst1", s1);
        editor.putString("gst2", s2);
        editor.putString("gst3",s3);
        editor.putString("gst4", s4);
        editor.putString("gst5", s5);
        editor.commit();
    }
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

}
