/*
 * Settings screen for editing the five GST rates that GST_Preferences stores as gst1 to gst5.
 * onCreate fills each field from its stored value when present, and if the first field is still
 * empty it writes and saves a default set. Save checks that the rates parse as numbers, stores
 * them, then reopens GST_CalculatorN so it reads the new values. Cancel and back leave without
 * saving. Non-purchased users also see a buy button that opens Buy_Premium and a banner ad. A
 * billing helper is set up in onCreate and released in onDestroy.
 */
package com.solralor.cashcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import unnamed.AdRequestSpec;
import unnamed.AdsInitializer;
import unnamed.BannerListener;
import unnamed.BannerSize;
import unnamed.BillingHelper;
import unnamed.BillingStatus;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.LoadError;

public class Setting_activityN extends AppCompatActivity {

    public GST_Preferences preferences;
    public Button buyButton, cancelButton, saveButton;
    /**
     * The fields map in order to gst1 through gst5.
     */
    public EditText rate1Input, rate2Input, rate3Input,rate4Input,rate5Input ;
    public BillingHelper billingHelper;
    public AdView adView;
    public FrameLayout adViewContainer;
    public final BannerSize getAdSize() {
        // Adaptive banner size for the current screen width
        return BannerSize.forScreenWidth(this, getResources().getConfiguration().screenWidthDp);
    }
    /**
     * billingHelper is created in onCreate; a true result from handleActivityResult means the
     * helper consumed the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            // not handled by the helper
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_rates_dec);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.update_gstrate));
        preferences = GST_Preferences.getInstance();
        saveButton =findViewById(R.id.btnOk);
        rate1Input = findViewById(R.id.et_1);
        rate2Input = findViewById(R.id.et_2);
        rate3Input = findViewById(R.id.et_3);
        rate4Input = findViewById(R.id.et_4);
        rate5Input = findViewById(R.id.et_5);
        cancelButton = findViewById(R.id.btnCancel);
        buyButton = findViewById(R.id.btnBuy);
        // Purchased users get no buy button and no banner, and adViewContainer and adView then
        // stay null.
        if (preferences.isPurchased()) {
            buyButton.setVisibility(View.GONE);
        } else {
            adViewContainer = findViewById(R.id.ad_view_container);
            loadBannerAd();
        }
        // Keys that were never saved are skipped, leaving the field with whatever text the layout
        // gives it.
        if(preferences.preferences.contains("gst1")){
            rate1Input.setText(preferences.getPreference("gst1"));
        }
        if(preferences.preferences.contains("gst2")){
            rate2Input.setText(preferences.getPreference("gst2"));
        }
        if(preferences.preferences.contains("gst3")){
            rate3Input.setText(preferences.getPreference("gst3"));
        }
        if(preferences.preferences.contains("gst4")){
            rate4Input.setText(preferences.getPreference("gst4"));
        }
        if(preferences.preferences.contains("gst5")){
            rate5Input.setText(preferences.getPreference("gst5"));
        }
        // Defaults depend on the first field alone. If its text is empty after loading, all five
        // fields are overwritten with 3, 5, 12, 18 and 28 and saved at once, even when other rates
        // were stored. For example, stored values "", "6", "", "", "" come back as 3, 5, 12, 18,
        // 28.
        if(rate1Input.getText().toString().equals("")){
            rate1Input.setText("3");
            rate2Input.setText("5");
            rate3Input.setText("12");
            rate4Input.setText("18");
            rate5Input.setText("28");
            String SG1 = rate1Input.getText().toString();
            String SG2 = rate2Input.getText().toString();
            String SG3 = rate3Input.getText().toString();
            String SG4 = rate4Input.getText().toString();
            String SG5 = rate5Input.getText().toString();
            preferences.saveGstRates(SG1, SG2, SG3, SG4, SG5);
        }
        // The key text comes from the bit64_key string resource and is passed unchanged to the
        // helper.
        String base64EncodedPublicKey = getResources().getString(R.string.bit64_key);
        billingHelper = new BillingHelper(this, base64EncodedPublicKey);
        // The setup outcome is only logged; nothing on this screen depends on it.
        billingHelper.startSetup(new BillingHelper.SetupListener() {
            @Override
            public void onSetupFinished(BillingStatus result) {
                if (!result.isSuccess()) {
                    Log.d("InAppBilling", "In-app Billing setup failed: " + result);
                } else {
                    Log.d("InAppBilling", "In-app Billing is set up OK");
                }
            }
        });
        buyButton.setOnClickListener(buyClickListener);
        saveButton.setOnClickListener(saveClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
    }
    public View.OnClickListener buyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the purchase screen with this activity left beneath it.
            Intent myIntent = new Intent(Setting_activityN.this, Buy_Premium.class);
            Setting_activityN.this.startActivity(myIntent);
        }
    };

    public BillingHelper.InventoryListener queryListener = new BillingHelper.InventoryListener() {
    };
    public BillingHelper.PurchaseListener purchaseListener
            = new BillingHelper.PurchaseListener() {
    };

    public View.OnClickListener saveClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            String SG1 = rate1Input.getText().toString();
            String SG2 = rate2Input.getText().toString();
            String SG3 = rate3Input.getText().toString();
            String SG4 = rate4Input.getText().toString();
            String SG5 = rate5Input.getText().toString();
            // The GST screen reads each saved rate as a number (an empty first rate gives it the
            // defaults), so rates that are not numbers are not saved.
            try {
                // An empty first rate is swapped for "0" only for this check and is still saved
                // empty, while every other rate must parse. So "", "5", "12", "18", "28" is saved,
                // but "5", "", "12", "18", "28" fails because Double.parseDouble("") throws
                // NumberFormatException.
                for (String rate : new String[]{SG1.isEmpty() ? "0" : SG1, SG2, SG3, SG4, SG5}) {
                    Double.parseDouble(rate);
                }
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "Please correct GST rates", Toast.LENGTH_SHORT).show();
                // Nothing is stored when any rate fails, and the screen stays open for correction.
                return;
            }
            preferences.saveGstRates(SG1, SG2, SG3, SG4, SG5);
            Intent myIntent = new Intent(Setting_activityN.this, GST_CalculatorN.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // When GST_CalculatorN is already in the task, CLEAR_TOP removes the activities above
            // it, so the calculator comes back to the front instead of a second copy being
            // stacked.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Setting_activityN.this.finish();
            Setting_activityN.this.startActivity(myIntent);
        }
    };

    public View.OnClickListener cancelClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // Leaves the stored rates as they are, and discards any edits that were not saved.
            Setting_activityN.this.finish();
        }
    };

    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void onDestroy() {
        // Releases the banner and the billing helper after the superclass call; billingHelper is
        // then set to null so later code sees it as released.
        super.onDestroy();
        if (!preferences.isPurchased()) {
            if (adView != null) {
                adView.destroy();
            }
        }
        if (billingHelper != null) {
            billingHelper.dispose();
        }
        billingHelper = null;
    }

    /**
     * Same banner sequence as the other screens with the small_ads unit; it needs adViewContainer,
     * which onCreate finds just before calling this.
     */
    public void loadBannerAd() {
        AdsInitializer.initialize(Setting_activityN.this,
                new InitListener() {
                    @Override
                    public void onInitialized(InitStatus initializationStatus) {
                    }
                });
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
