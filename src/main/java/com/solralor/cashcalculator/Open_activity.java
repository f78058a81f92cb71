/*
 * Start screen with four tappable layouts, each launching one calculator activity. Each calculator
 * opens on top of this screen in the task, so back returns here. On every creation it asks for
 * external storage permissions if they are missing and, unless the purchase flag is set, loads a
 * banner into ad_view_container. Activity results go to the billing processor first and reach the
 * superclass only when the processor does not consume them.
 */
package com.solralor.cashcalculator;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gms.ads.AdView;

import unnamed.AdRequestSpec;
import unnamed.AdsInitializer;
import unnamed.BannerListener;
import unnamed.BannerSize;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.LoadError;

public class Open_activity extends AppCompatActivity {

    public AdView adView;
    public FrameLayout adViewContainer;
    public BillingProcessor activityResultHandler;
    public GST_Preferences preferences;
    public LinearLayout gstCalcLayout, cashCalcLayout, emiCalciLayout, emiCompareLayout;
    public final BannerSize getAdSize() {
        // Adaptive banner size for the current screen width
        return BannerSize.forScreenWidth(this, getResources().getConfiguration().screenWidthDp);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_activity);
        // Runs on every creation, but the dialog appears only for permissions not yet granted.
        requestStoragePermissions();
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        cashCalcLayout = findViewById(R.id.cash_calc);
        cashCalcLayout.setOnClickListener(cashClickListener);

        gstCalcLayout = findViewById(R.id.gst_calc);
        gstCalcLayout.setOnClickListener(gstClickListener);

        emiCalciLayout = findViewById(R.id.emi_calci);
        emiCalciLayout.setOnClickListener(emiClickListener);

        emiCompareLayout = findViewById(R.id.emi_compare);
        emiCompareLayout.setOnClickListener(compareClickListener);



        // Relies on the application's onCreate having set the shared instance; the purchase flag
        // decides whether a banner is built.
        preferences = GST_Preferences.getInstance();
        if (!preferences.isPurchased()) {
            adViewContainer = findViewById(R.id.ad_view_container);
            loadBannerAd();
        }
    }
    @Override
    public void onBackPressed() {
        // Back simply finishes; unlike History_List, this screen shows no interstitial.
        finish();
    }

    /**
     * Started without flags, so this activity stays on the back stack under the calculator, as do
     * the other three listeners' targets.
     */
    public View.OnClickListener cashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent myIntent = new Intent(Open_activity.this, Cash_Calculator.class);
            Open_activity.this.startActivity(myIntent);
        }
    };
    public View.OnClickListener emiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent myIntent = new Intent(Open_activity.this, Emi_Calci.class);
            Open_activity.this.startActivity(myIntent);
        }
    };
    public View.OnClickListener gstClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent myIntent = new Intent(Open_activity.this, GST_CalculatorN.class);
            Open_activity.this.startActivity(myIntent);
        }
    };
    public View.OnClickListener compareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent myIntent = new Intent(Open_activity.this, CompareEmi_Calci.class);
            Open_activity.this.startActivity(myIntent);
        }
    };

    @Override
    public void onDestroy() {
        // adView is null when no banner was built, which the inner check covers.
        if (!preferences.isPurchased()) {
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onDestroy();
    }
    /**
     * Makes at most one request per call. If write permission is missing, it asks for write and
     * read together under request code 1. Only when write is granted and read is not does it ask
     * for read alone under code 2.
     */
    public final void requestStoragePermissions() {
        // Check if the WRITE_EXTERNAL_STORAGE permission has been granted
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            // Request both permissions at once: a second request made while this one is still
            // showing would be dropped
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        }

        // Otherwise check if the READ_EXTERNAL_STORAGE permission has been granted
        else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            // Request the permission
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    2);
        }
    }
    /**
     * Same banner sequence as the other screens, using the small_ads unit; adViewContainer must
     * already have been found.
     */
    public void loadBannerAd() {
        AdsInitializer.initialize(Open_activity.this,
                new InitListener() {
                    @Override
                    public void onInitialized(InitStatus initializationStatus) {
                    }
                });
        // The AdView is created here rather than in the layout, so it exists only for
        // non-purchased users.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.small_ads));
        adViewContainer.addView(adView);

        AdRequestSpec adRequest = new AdRequestSpec.Builder().build();

        BannerSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        adView.setAdListener(new BannerListener() {
            @Override
            public void onAdFailedToLoad(LoadError loadAdError) {
                // Hiding the view on failure keeps an empty banner from taking space.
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true when the billing processor consumed the result, and
        // the superclass then never sees it.
        if (!activityResultHandler.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
