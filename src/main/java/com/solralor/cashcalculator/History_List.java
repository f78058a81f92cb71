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

import unnamed.HistoryListAdapter;
import unnamed.aq;
import unnamed.gr;
import unnamed.hr;
import unnamed.mp;
import unnamed.op;
import unnamed.rp;
import unnamed.sp;
import unnamed.wp;
import unnamed.yp;

public class History_List extends AppCompatActivity {
    public static ListView listView;
    public ArrayList<String> historyDates;
    public ArrayList<String> historyDatas;
    public Calci_Preferences calciPreferences;
    public GST_Preferences gstPreferences;
    public AdView adView;
    public FrameLayout adViewContainer;
    public final sp getAdSize() {
        // Adaptive banner size for the current screen width
        return sp.a(this, getResources().getConfiguration().screenWidthDp);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculations_list);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.r(true);
        }
        getSupportActionBar().t(getResources().getString(R.string.history));

        calciPreferences = new Calci_Preferences(this);

        gstPreferences = GST_Preferences.getInstance();
        if (!gstPreferences.isPurchased()) {
            adViewContainer = findViewById(R.id.ad_view_container);
            loadBannerAd();
        }
        listView = findViewById(R.id.list_calci);

        historyDates = Calci_Preferences.getDates();
        historyDatas = Calci_Preferences.getDatas();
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
        showInterstitialAndExit();
    }

    @Override
    public void onDestroy() {
        if (!gstPreferences.isPurchased()) {
            if (adView != null) {
                adView.a();
            }
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showInterstitialAndExit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public void showInterstitialAndExit() {
        if(!gstPreferences.isPurchased()) {
            if (gstPreferences.interstitialAd != null) {
                gstPreferences.interstitialAd.c(History_List.this);
                gstPreferences.interstitialAd.b(new wp() {
                    @Override
                    public void a() {
                        // Called when fullscreen content is dismissed.
                        gstPreferences.loadInterstitialAd();
                        finish();
                    }

                    @Override
                    public void b(mp adError) {
                        // Called when fullscreen content failed to show.
                        if (gstPreferences.interstitialAd == null) {
                            gstPreferences.loadInterstitialAd(); // Load the ad if it hasn't been loaded yet
                        }
                        finish();
                    }

                    @Override
                    public void c() {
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

    public void loadBannerAd() {
        aq.a(History_List.this,
                new hr() {
                    @Override
                    public void a(gr initializationStatus) {
                    }
                });

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.small_adstwo));
        adViewContainer.addView(adView);

        rp adRequest = new rp.a().d();

        sp adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.b(adRequest);

        adView.setAdListener(new op() {
            @Override
            public void G(yp yp) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void M() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void A() {

            }

            @Override
            public void P() {

            }

            @Override
            public void p() {

            }
        });
    }

}
