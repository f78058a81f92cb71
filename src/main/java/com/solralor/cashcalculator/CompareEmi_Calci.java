/*
 * Lets the user compare two loans side by side. It validates two sets of principal, annual rate
 * and tenure fields, works out each loan's monthly EMI and a month-by-month amortization schedule,
 * and shows EMI, total interest and total payment for both. The schedules and totals live in
 * static fields that are replaced on every successful calculation. The share button renders the
 * results view to a cropped JPEG, copies it into the media store and sends it with a store link.
 * Unless the user has purchased, a banner ad loads in onCreate, and leaving the screen may first
 * show an interstitial held by GST_Preferences.
 */
package com.solralor.cashcalculator;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.AdRequestSpec;
import unnamed.AdsInitializer;
import unnamed.BannerListener;
import unnamed.BannerSize;
import unnamed.FontChanger;
import unnamed.FullScreenCallback;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.LoadError;
import unnamed.ShowError;

public class CompareEmi_Calci extends AppCompatActivity {

    /**
     * Loan 1 schedule and totals. They are static, so they belong to the class rather than to one
     * activity instance. calculateEmi reallocates the arrays and overwrites the values each time
     * both loans pass validation. Array index k holds month k+1.
     */
    public static int tenureMonths1;
    public static double principalPaid1[], interestPaid1[], balance1[], emi1, totalInterest1, totalPayment1;

    /**
     * Same layout as the loan 1 fields, filled from the second set of inputs.
     */
    public static int tenureMonths2;
    public static double principalPaid2[], interestPaid2[], balance2[], emi2, totalInterest2, totalPayment2;

    public TextView emiText1, totalInterestText1, totalPaymentText1;
    public TextView emiText2, totalInterestText2, totalPaymentText2;
    public ScrollView shareLayout;
    public Button shareButton, calcButton;
    public File imageFile;
    public String imagePath;
    public Uri imageUri;
    public AdView adView;
    public FrameLayout adContainer;
    public GST_Preferences prefs;
    public BillingProcessor resultHelper;
    /**
     * Running totals used only inside calculateEmi. They are reset to zero at the start of each
     * calculation, so results never pile up across button presses.
     */
    public double sumInterest1 = 0,
            sumPayment1;

    public double sumInterest2 = 0,
            sumPayment2;

    /**
     * Appended after each formatted amount; set from a string resource in onCreate.
     */
    public String currencySymbol = "";


    public EditText amountField1, rateField1, tenureField1;
    public EditText amountField2, rateField2, tenureField2;

    /**
     * Sends a store link as text together with a snapshot of the results. The image must be
     * written before imageUri is attached, so saveImageToGallery runs first inside the try. Any
     * exception from it or from starting the chooser ends in the toast instead of a crash.
     */
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    "\nLoan Emi Calci ,GST Calculator & Cash Counter  :\n\n"
                            + "https://play.google.com/store/apps/details?id="
                            + CompareEmi_Calci.this
                            .getApplicationContext().getPackageName());
            try {
                // This sets imageUri, the gallery row that is shared; a failure shows a toast.
                saveImageToGallery();
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                share.setType("image/*");
                startActivity(Intent.createChooser(share, "Share image via..."));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Can't share the image", Toast.LENGTH_SHORT).show();
            }
        }
    };
    public View.OnClickListener calculateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            calculateEmi();
        }
    };

    /**
     * Fields are checked in screen order. The first one that is empty, not a number, non-positive,
     * or a tenure under one month gets a toast and nothing is recomputed, so the earlier results
     * stay on screen.
     */
    @SuppressLint("SetTextI18n")
    public void calculateEmi() {
        // Each check rejects blank text before fieldValue is consulted. The else-if chain stops at
        // the first failure and shows exactly one toast.
        if (amountField1.getText().toString().trim().isEmpty() || Emi_Calci.fieldValue(amountField1) <= 0) {
            Toast.makeText(getBaseContext(), "Please correct principal value.", Toast.LENGTH_SHORT).show();

        } else if (rateField1.getText().toString().trim().isEmpty() || Emi_Calci.fieldValue(rateField1) <= 0) {
            Toast.makeText(getBaseContext(), "Please correct interest values", Toast.LENGTH_SHORT).show();

        } else if (tenureField1.getText().toString().trim().isEmpty() || Emi_Calci.fieldValue(tenureField1) < 1) {
            Toast.makeText(getBaseContext(), "Please correct loan tenture", Toast.LENGTH_SHORT).show();

        } else if (amountField2.getText().toString().trim().isEmpty() || Emi_Calci.fieldValue(amountField2) <= 0) {
            Toast.makeText(getBaseContext(), "Please correct principal value.", Toast.LENGTH_SHORT).show();

        } else if (rateField2.getText().toString().trim().isEmpty() || Emi_Calci.fieldValue(rateField2) <= 0) {
            Toast.makeText(getBaseContext(), "Please correct interest values", Toast.LENGTH_SHORT).show();

        } else if (tenureField2.getText().toString().trim().isEmpty() || Emi_Calci.fieldValue(tenureField2) < 1) {
            Toast.makeText(getBaseContext(), "Please correct loan tenture", Toast.LENGTH_SHORT).show();

        } else {
            ///principalPaid interestPaid balance calculatin.........................
            double P1 = Double.parseDouble(amountField1.getText().toString());
            double N1 = Double.parseDouble(tenureField1.getText().toString());
            double R1 = Double.parseDouble(rateField1.getText().toString());


            double P2 = Double.parseDouble(amountField2.getText().toString());
            double N2 = Double.parseDouble(tenureField2.getText().toString());
            double R2 = Double.parseDouble(rateField2.getText().toString());


            // Turns the annual percentage into a monthly fraction: 12 a year gives 12 / 1200 =
            // 0.01 per month.
            double I1 = R1 / (100 * 12); // monthly interest rate
            double I2 = R2 / (100 * 12); // monthly interest rate

            // calculate EMI

            double growth1 = Math.pow(1 + I1, N1);
            // growth is (1 + monthly rate) raised to the tenure; with 0.01 and 12 months it is
            // about 1.126825. Validation rejects a non-positive rate, so growth stays above 1 and
            // the EMI divisor below is not zero.
            double growth2 = Math.pow(1 + I2, N2);

            // fixed montly payment (EMI)

            double EMI1 = (P1 * I1 * growth1) / (growth1 - 1.0f);


            // Annuity formula P * i * g / (g - 1). Example: P = 100000, i = 0.01 and g ≈ 1.126825
            // give EMI ≈ 100000 * 0.01 * 1.126825 / 0.126825 ≈ 8884.88.
            double EMI2 = (P2 * I2 * growth2) / (growth2 - 1.0f);

            // Month 1 is worked out before the loops. Interest is the balance times the monthly
            // rate (1000 in the example), the rest of the EMI repays principal (7884.88), and the
            // balance left is 92115.12.
            double monthlyInterest1 = P1 * (1 + I1) - P1;
            double monthlyPrincipal1 = EMI1 - monthlyInterest1;
            double balanceAfterFirstPayment1 = P1 - monthlyPrincipal1;


            double monthlyInterest2 = P2 * (1 + I2) - P2;
            double monthlyPrincipal2 = EMI2 - monthlyInterest2;
            double balanceAfterFirstPayment2 = P2 - monthlyPrincipal2;


            double balance1 = balanceAfterFirstPayment1;
            double balance2 = balanceAfterFirstPayment2;

            // The arrays get one slot per month, and the cast drops any fractional part of the
            // tenure. Validation rejects a tenure under 1, so slot 0 below exists.
            tenureMonths1 = (int) N1;
            tenureMonths2 = (int) N2;
            principalPaid1 = new double[tenureMonths1];
            interestPaid1 = new double[tenureMonths1];
            CompareEmi_Calci.balance1 = new double[tenureMonths1];


            principalPaid2 = new double[tenureMonths2];
            interestPaid2 = new double[tenureMonths2];
            CompareEmi_Calci.balance2 = new double[tenureMonths2];

            // Slot 0 is month 1, filled from the values computed above. The loops below fill slots
            // 1 onward.
            principalPaid1[0] = monthlyPrincipal1;
            interestPaid1[0] = monthlyInterest1;
            CompareEmi_Calci.balance1[0] = balance1;

            CompareEmi_Calci.balance2[0] = balance2;
            interestPaid2[0] = monthlyInterest2;
            principalPaid2[0] = monthlyPrincipal2;

            // The sums are instance fields that still hold the previous calculation, so they are
            // cleared here.
            sumInterest1 = 0;
            sumPayment1 = 0;


            sumInterest2 = 0;
            sumPayment2 = 0;

            // simulate the repayment process till the loan is fully paid off

            sumInterest1 += interestPaid1[0];
            // Total payment starts from the principal. The summed interest is added after the
            // loops, so total payment equals principal plus total interest.
            sumPayment1 += P1;

            sumInterest2 += interestPaid2[0];
            sumPayment2 += P2;

            // Months 2..N reuse the running balance, so each month's interest is charged on what
            // is left after the previous payment. i - 1 maps month i to its array slot. With a
            // one-month tenure the loop does not run.
            for (int i = 2; i <= N1; i++) {
                monthlyInterest1 = balance1 * (1 + I1) - balance1;
                monthlyPrincipal1 = EMI1 - monthlyInterest1;
                balance1 -= monthlyPrincipal1;

                // Rounding in the last month can push the balance slightly below zero. It is
                // clamped so the stored schedule never shows a negative balance.
                if (balance1 < 0) {
                    balance1 = 0;
                }

                sumInterest1 += monthlyInterest1;

                principalPaid1[i - 1] = monthlyPrincipal1;
                interestPaid1[i - 1] = monthlyInterest1;
                CompareEmi_Calci.balance1[i - 1] = balance1;
            }


            // Same steps as the loan 1 loop, applied to the second loan's values.
            for (int i = 2; i <= N2; i++) {
                monthlyInterest2 = balance2 * (1 + I2) - balance2;
                monthlyPrincipal2 = EMI2 - monthlyInterest2;
                balance2 -= monthlyPrincipal2;

                if (balance2 < 0) {
                    balance2 = 0;
                }

                sumInterest2 += monthlyInterest2;

                principalPaid2[i - 1] = monthlyPrincipal2;
                interestPaid2[i - 1] = monthlyInterest2;
                CompareEmi_Calci.balance2[i - 1] = balance2;
            }

            // Example: 12 payments of 8884.88 give total interest ≈ 6618.55, so total payment ≈
            // 106618.55.
            sumPayment1 += sumInterest1;
            sumPayment2 += sumInterest2;
            //////Show details......................
            totalInterest1 = sumInterest1;
            totalInterest2 = sumInterest2;
            totalPayment1 = sumPayment1;
            totalPayment2 = sumPayment2;
            emi1 = EMI1;
            emi2 = EMI2;

            // Amounts show two decimals with the currency symbol after the number. String.format
            // uses the default locale, so the decimal separator follows the device settings.
            emiText1.setText(String.format("%.2f", emi1) + " " + currencySymbol);
            totalInterestText1.setText(String.format("%.2f", totalInterest1) + " " + currencySymbol);
            totalPaymentText1.setText(String.format("%.2f", totalPayment1) + " " + currencySymbol);

            emiText2.setText(String.format("%.2f", emi2) + " " + currencySymbol);
            totalInterestText2.setText(String.format("%.2f", totalInterest2) + " " + currencySymbol);
            totalPaymentText2.setText(String.format("%.2f", totalPayment2) + " " + currencySymbol);

        }
    }

    /**
     * Renders the results to a file in app-private storage and copies it into a new media store
     * row, imageUri, which the share listener reads straight after this call. imagePath is set
     * only after the row is filled.
     */
    public void saveImageToGallery() throws IOException {

        // The fixed file name in app-private storage means each share overwrites the previous
        // snapshot file, while a new media store row is still inserted every time.
        imageFile = new File(this.getFilesDir(), "compareemi.jpg");

        saveViewAsJpeg(shareLayout, imageFile.getAbsolutePath());
        ContentValues values = new ContentValues();

        values.put(MediaStore.Images.Media.TITLE, "compcalci");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "compareemi.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "App Image");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.ORIENTATION, 0);
        File f = imageFile.getParentFile();
        String path = f.toString().toLowerCase();
        String name = f.getName().toLowerCase();
        // The bucket id is the hash of the lowercased parent directory path, and the bucket name
        // is that directory's lowercased name.
        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.SIZE, imageFile.length());
        // The file bytes are streamed into this new row below.
        imageUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (InputStream in = new FileInputStream(imageFile);
             OutputStream out = getContentResolver().openOutputStream(imageUri)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports no more bytes. Try-with-resources closes
            // both streams even if a write throws, and an IOException reaches the share listener's
            // catch.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }

        imagePath = imageFile.getAbsolutePath();
    }

    /**
     * Runs four scans for any pixel that differs from borderColor: forward from the top-left,
     * column by column from the left, backward from the bottom-right, and column by column
     * backward. The first such pixel sets that side to 5 and ends the scan. So an image with any
     * differing pixel loses 5 pixels on every side: a 400x300 bitmap becomes 390x290 starting at
     * (5, 5). In that case both sides must exceed 10 pixels. A bitmap entirely in the border
     * colour is cut at full size.
     */
    public Bitmap cropBorder(Bitmap b, int borderColor) {
        int width = b.getWidth();
        int height = b.getHeight();
        int[] pixel = new int[b.getHeight() * b.getWidth()];
        b.getPixels(pixel, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        int top = 0, bottom = 0, left = 0, right = 0, barHeight = 5, i;
        for (i = 0; i < pixel.length; i++) {
            if (pixel[i] != borderColor) {
                top = barHeight;
                break;
            }
        }

        barHeight = 5;
        for (i = 0; i < width; i++)
            for (int j = i; j < pixel.length; j += width) {
                if (pixel[j] != borderColor) {
                    left = barHeight;
                    i = width;
                    break;
                }
            }

        barHeight = 5;
        for (i = pixel.length - 1; i >= 0; i--) {
            if (pixel[i] != borderColor) {
                bottom = barHeight;
                break;
            }
        }

        barHeight = 5;
        for (i = pixel.length - 1; i >= 0; i--)
            for (int j = i; j >= 0; j -= width) {
                if (pixel[j] != borderColor) {
                    right = barHeight;
                    i = 0;
                    break;
                }
            }
        return Bitmap.createBitmap(b, left, top, width - left - right, height
                - top - bottom);
    }

    /**
     * Adaptive banner size for the current screen width in dp.
     */
    public final BannerSize getAdSize() {
        return BannerSize.forScreenWidth(this, getResources().getConfiguration().screenWidthDp);
    }

    /**
     * Shows the shared interstitial only when the user has not purchased, the preference value
     * equals "true" and an ad is held. Every other path finishes at once. When the ad is shown,
     * finishing waits for its callback.
     */
    public void exitWithAd() {
        if (!prefs.isPurchased()) {
            if (prefs.getSelectedItem().equals("true")) {
                if (prefs.interstitialAd != null) {
                    prefs.interstitialAd.show(this);
                    // onShown clears the shared reference so the same ad is not shown twice.
                    // Dismissal then loads a replacement and finishes. A failed show loads one
                    // only if none is held, then finishes.
                    prefs.interstitialAd.setCallback(new FullScreenCallback() {
                        @Override
                        public void onDismissed() {
                            prefs.loadInterstitialAd();
                            finish();
                        }

                        @Override
                        public void onShowFailed(ShowError adError) {


                            if (prefs.interstitialAd == null)
                                prefs.loadInterstitialAd();

                            finish();
                        }

                        @Override
                        public void onShown() {
                            prefs.interstitialAd = null;
                        }
                    });
                } else {
                    finish();

                }

            } else {
                finish();
            }

        } else {
            finish();
        }
    }

    /**
     * Opens this package's store listing through a market: link. If no app can handle it, a toast
     * is shown.
     */
    public void openPlayStore() {
        String url = "market://details?id=" + getApplicationContext().getPackageName();
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(getApplicationContext(),
                    "Can't load play store", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Draws the ScrollView at its current size into an ARGB bitmap, crops it and writes it as a
     * JPEG at quality 100. The view must already be laid out, since its width and height size the
     * bitmap. The uncropped bitmap is recycled in finally whether or not writing succeeded.
     */
    public void saveViewAsJpeg(ScrollView v, String path) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        try (FileOutputStream fos = new FileOutputStream(path)) {
            cropBorder(b, Color.WHITE).compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            // No partial or older image is left to be shared in place of this one.
            new File(path).delete();
        } finally {
            v.destroyDrawingCache();
            b.recycle();
        }
    }

    /**
     * Shares only a text store link, unlike the results share, which also attaches an image.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent
                .putExtra(
                        Intent.EXTRA_TEXT,
                        "EMI + GST + Cash Calculator :\n\n"
                                + "https://play.google.com/store/apps/details?id="
                                + getApplicationContext().getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    /**
     * Called only for users who have not purchased, after onCreate has looked up adContainer. The
     * ad view joins the container before loading; it is hidden on a load failure and made visible
     * once an ad loads.
     */
    public void loadBannerAd() {
        AdsInitializer.initialize(this, new InitListener() {
            @Override
            public void onInitialized(InitStatus initResult) {
            }
        });

        // Create an ad view.

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.small_adstwo));
        adContainer.addView(adView);

        AdRequestSpec adRequest = new AdRequestSpec.Builder().build();
        BannerSize adSize = getAdSize();
        // Set the adaptive ad size
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);

        adView.setAdListener(new BannerListener() {
            @Override
            public void onAdFailedToLoad(LoadError loadAdError) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // the helper reports whether it handled the result itself
        if (!resultHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back uses the same exit path as the toolbar up arrow, so either one may show the
     * interstitial.
     */
    @Override
    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compareemi_entry);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getSupportActionBar().setTitle(getResources().getString(R.string.emi_compare));

        prefs = GST_Preferences.getInstance();

        shareLayout = findViewById(R.id.sharelayout);


        totalInterestText1 = findViewById(R.id.tv_totintrest);
        emiText1 = findViewById(R.id.tv_month_emi);
        totalPaymentText1 = findViewById(R.id.tv_totPayment);
        shareButton = findViewById(R.id.btn_share);
        amountField1 = findViewById(R.id.etAmount);
        rateField1 = findViewById(R.id.etInterest);
        tenureField1 = findViewById(R.id.etTenure);
        calcButton = findViewById(R.id.btn_calci);


        totalInterestText2 = findViewById(R.id.tv_totintrest1);
        emiText2 = findViewById(R.id.tv_month_emi1);
        totalPaymentText2 = findViewById(R.id.tv_totPayment1);

        amountField2 = findViewById(R.id.etAmount1);
        rateField2 = findViewById(R.id.etInterest1);
        tenureField2 = findViewById(R.id.etTenure1);

        // Applies the font to every view under the content root, so it must run after
        // setContentView has built the layout.
        final ViewGroup v = findViewById(android.R.id.content);
        FontChanger fontChanger = new FontChanger(
                getAssets(), "Montserrat-Regular.otf");
        fontChanger.replaceFonts(v);

        currencySymbol = getResources().getString(R.string.sRs);

        calcButton.setOnClickListener(calculateClickListener);
        shareButton.setOnClickListener(shareClickListener);

        // The ad container is looked up, and the banner loaded, only for users who have not
        // purchased.
        if (!prefs.isPurchased()) {
            adContainer = findViewById(R.id.ad_view_container);
            loadBannerAd();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_emi, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // adView is created only on the non-purchased path, and the null check covers a banner
        // that was never created.
        if (!prefs.isPurchased()) {
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here

        Intent intent;
        // Every branch falls through to the superclass call, so the return value comes from it
        // rather than from these cases.
        switch (item.getItemId()) {
            case android.R.id.home: {
                exitWithAd();
                break;
            }
            case R.id._rate: {
                openPlayStore();
                break;
            }
            case R.id._share: {
                shareApp();
                break;
            }
            // Opens a store search page. A toast is shown if no app can open it.
            case R.id._ourapp: {
                intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/search?q=ExampleAppStudio"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Can't load play store", Toast.LENGTH_LONG).show();
                }
                break;
            }
            // Opens the premium purchase screen.
            case R.id._buypro: {
                intent = new Intent(this, Buy_Premium.class);
                startActivity(intent);
                break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

}
