/*
 * Sells one premium product through the anjlab BillingProcessor. onCreate builds and initializes
 * the processor with a key from resources. Once onBillingInitialized fires, isBillingReady is set
 * and the store price is written into the unlock label. Tapping that label starts a purchase
 * unless GST_Preferences already records one, and a successful purchase is recorded there before
 * the screen closes. The restore label reloads owned purchases, and the processor is released in
 * onDestroy.
 */
package com.solralor.cashcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;

public class Buy_Premium extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    public BillingProcessor billingProcessor;
    /**
     * False until onBillingInitialized. Before then updatePrice does nothing, since listing
     * details cannot be queried.
     */
    public boolean isBillingReady;
    public TextView unlockPriceText, restoreText;
    public GST_Preferences preferences;

    @Override
    public void onBillingInitialized() {
        isBillingReady = true;
        updatePrice();
        Log.d("InAppBilling", "onBillingInitialized");
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        Log.d("InAppBilling", "onProductPurchased: " + productId);
        // The purchase is persisted before finish, so the flag checked in onUnlockClickListener
        // and elsewhere is already set.
        preferences.setPurchased(true);
        Toast.makeText(getApplicationContext(), "Purchasd Successfully", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Errors are only logged. The screen stays open and the label keeps its current text.
        Log.d("InAppBilling", "onBillingError: " + errorCode);
    }

    public final void updatePrice() {
        if (isBillingReady) {
            SkuDetails details = billingProcessor.getPurchaseListingDetails("com.example.cashcalculator");
            // If the listing is missing, the label keeps its layout text.
            if (details != null) {
                String unlockLabel = getResources().getString(R.string.unlockprem);
                String priceLabel = details.priceText;
                // Produces the unlock label text, one space, then the store's formatted price
                // text.
                unlockPriceText.setText(unlockLabel + " " + priceLabel);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The processor consumes the results of its own purchase flow, and any other result goes
        // to the default handling.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_premium);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.unlockprem));

        preferences = GST_Preferences.getInstance();
        unlockPriceText = findViewById(R.id.tv_BuyP);
        restoreText = findViewById(R.id.tv_Restorep);

        String billingKey = getResources().getString(R.string.bit64_key);

        // This activity is passed as the IBillingHandler, so all billing callbacks above arrive
        // here.
        billingProcessor = new BillingProcessor(Buy_Premium.this, billingKey, this);
        billingProcessor.initialize();

        unlockPriceText.setOnClickListener(onUnlockClickListener);
        restoreText.setOnClickListener(onRestoreClickListener);
    }

    public View.OnClickListener onUnlockClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A locally recorded purchase blocks a repeat purchase request.
            if (!preferences.isPurchased()) {
                billingProcessor.purchase(Buy_Premium.this, "com.example.cashcalculator");
            }
        }
    };

    public View.OnClickListener onRestoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("InAppBilling", "onPurchaseHistoryRestored");
            // Results come back only through the IBillingHandler callbacks.
            billingProcessor.loadOwnedPurchasesFromGoogle();
        }
    };

    @Override
    public void onDestroy() {
        // release unbinds the processor from the billing service. The null check covers an
        // onDestroy reached before the processor was built.
        if (billingProcessor != null) {
            billingProcessor.release();
        }
        super.onDestroy();
    }
}
