/*
 * Lists saved calculation history and, unless the purchase flag is set, shows a banner ad and an
 * interstitial on leaving. onCreate reads two parallel lists from Calci_Preferences, drops the
 * first entry of each, and hands both to a HistoryListAdapter. The back key and the toolbar Up
 * arrow both go through showInterstitialAndExit(). That method uses the interstitial held by
 * GST_Preferences and finishes the activity only after the ad has closed or could not be shown.
 */
package com.solralor.cashcalculator;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.AdRequestSpec;
import unnamed.AdsInitializer;
import unnamed.BannerListener;
import unnamed.BannerSize;
import unnamed.FullScreenCallback;
import unnamed.HistoryListAdapter;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.LoadError;
import unnamed.ShowError;

public class History_List extends AppCompatActivity {
    public ListView listView;
    public ArrayList<String> historyDates;
    public ArrayList<String> historyDatas;
    public Calci_Preferences calciPreferences;
    public GST_Preferences gstPreferences;
    public AdView adView;
    public FrameLayout adViewContainer;
    /**
     * Recomputed on every call from the current screen width in dp, so the banner matches the
     * width at the time it is loaded.
     */
    public final BannerSize getAdSize() {
        // Adaptive banner size for the current screen width
        return BannerSize.forScreenWidth(this, getResources().getConfiguration().screenWidthDp);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculations_list);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.history));

        calciPreferences = new Calci_Preferences(this);

        // Non-null here because the application's onCreate sets the instance before any activity
        // starts.
        gstPreferences = GST_Preferences.getInstance();
        // When purchased, adViewContainer and adView stay null and no banner is requested.
        if (!gstPreferences.isPurchased()) {
            adViewContainer = findViewById(R.id.ad_view_container);
            loadBannerAd();
        }
        listView = findViewById(R.id.list_calci);

        historyDates = Calci_Preferences.getDates();
        historyDatas = Calci_Preferences.getDatas();
        // Both lists drop index 0 together so that position i still pairs a date with its data; an
        // empty list would make remove(0) throw IndexOutOfBoundsException.
        historyDates.remove(0);
        historyDatas.remove(0);

        listView.setAdapter(new HistoryListAdapter(this,historyDates, historyDatas));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    @Override
    public void onBackPressed(){
        // Back takes the same ad path as Up instead of the default finish.
        showInterstitialAndExit();
    }

    @Override
    public void onDestroy() {
        // The null check covers a banner that was never created.
        if (!gstPreferences.isPurchased()) {
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow leaves through the same ad path as the back key.
        if (item.getItemId() == android.R.id.home) {
            showInterstitialAndExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public void showInterstitialAndExit() {
        // Purchased users finish at once, and so do non-purchased users with no loaded
        // interstitial. Otherwise the activity stays open while the ad shows and finishes from the
        // dismiss or show-failure callback.
        if(!gstPreferences.isPurchased()) {
            if (gstPreferences.interstitialAd != null) {
                gstPreferences.interstitialAd.show(History_List.this);
                gstPreferences.interstitialAd.setCallback(new FullScreenCallback() {
                    @Override
                    public void onDismissed() {
                        // Called when fullscreen content is dismissed.
                        gstPreferences.loadInterstitialAd();
                        finish();
                    }

                    @Override
                    public void onShowFailed(ShowError adError) {
                        // Called when fullscreen content failed to show.
                        if (gstPreferences.interstitialAd == null) {
                            gstPreferences.loadInterstitialAd(); // Load the ad if it hasn't been loaded yet
                        }
                        finish();
                    }

                    @Override
                    public void onShown() {
                        // Called when fullscreen content is shown.
                        gstPreferences.interstitialAd = null;
                    }
                });

            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Needs adViewContainer to be set first. It builds the banner in code, adds it to the
     * container, sizes it to the screen width and starts an asynchronous load.
     */
    public void loadBannerAd() {
        AdsInitializer.initialize(History_List.this,
                new InitListener() {
                    @Override
                    public void onInitialized(InitStatus initializationStatus) {
                    }
                });

        adView = new AdView(this);
        // Uses the small_adstwo unit, a different string resource from the small_ads used by the
        // other screens.
        adView.setAdUnitId(getString(R.string.small_adstwo));
        adViewContainer.addView(adView);

        AdRequestSpec adRequest = new AdRequestSpec.Builder().build();

        BannerSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        adView.setAdListener(new BannerListener() {
            @Override
            public void onAdFailedToLoad(LoadError loadAdError) {
                // GONE rather than INVISIBLE, so a failed banner takes no space in the layout.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

}
