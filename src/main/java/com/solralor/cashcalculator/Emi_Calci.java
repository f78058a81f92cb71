/*
 * Loan EMI screen: reads a principal, an annual interest rate and a tenure in months or years,
 * then computes the fixed monthly instalment and a month-by-month schedule and shows the totals
 * with the currency symbol. Results and the schedule go into public static fields and arrays, so
 * they outlast the calculation for other classes to read. The statistics button opens
 * Emi_Statistics, and calculates first when periodCount is still 0. Sharing renders the result
 * layout to a JPEG, trims its border, copies it into a new MediaStore image row and sends that
 * URI. When GST_Preferences reports no purchase, a banner is loaded on create, and back or home
 * may show an app-open ad before finishing.
 */
package com.solralor.cashcalculator;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import unnamed.FullScreenAd;
import unnamed.FullScreenCallback;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.LoadError;
import unnamed.ShowError;

public class Emi_Calci extends AppCompatActivity {
    public ScrollView shareLayout;
    public TextView totalInterestView, principalView, emiView, totalPaymentView;
    public AdView adView;
    public FrameLayout adContainer;
    public EditText amountInput, interestInput, tenureInput;
    public Button resetButton, calculateButton, statisticsButton, shareButton;
    public String currencySymbol = "", periodUnit;
    public LinearLayout yearToggleLayout;
    public TextView monthLabel, yearLabel;
    public GST_Preferences preferences;
    public BillingProcessor activityResultHandler;
    /**
     * In this class only a successful calculateEmi writes these. Being static, they keep the last
     * result across instances of this activity in the same process, and a reset does not clear
     * them.
     */
    public static double monthlyEmi, totalInterest, totalPayment;
    /**
     * Running totals for one calculation, both zeroed at its start. paymentSum starts from the
     * principal, so it ends as the principal plus all interest.
     */
    public double interestSum, paymentSum;
    /**
     * Length of the schedule arrays, that is, the whole number of months. It is 0 until the first
     * accepted calculation, and the statistics button uses that to decide whether to calculate
     * first.
     */
    public static int periodCount;
    /**
     * Parallel schedule arrays: index k holds the principal part, interest part and remaining
     * balance of month k+1. Every accepted calculation replaces them with new arrays.
     */
    public static double[]
            principalPerMonth,
            interestPerMonth,
            balancePerMonth;
    /**
     * 0 means the tenure field is in months and 1 means years; calculateEmi multiplies by 12 in
     * year mode. In this class only onCreate and the toggle set it.
     */
    public int periodMode = 0;


    /**
     * Each tap flips between month and year mode, highlights the active label in the primary dark
     * colour and greys the other. Results already shown are not recomputed.
     */
    public View.OnClickListener yearToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (periodMode == 0) {

                periodMode = 1;
                periodUnit = "Year";
                yearLabel.setTextColor(getResources().getColor(R.color.colorPrimarydark));
                monthLabel.setTextColor(Color.LTGRAY);

            } else {

                periodMode = 0;
                periodUnit = "Month";
                yearLabel.setTextColor(Color.LTGRAY);
                monthLabel.setTextColor(getResources().getColor(R.color.colorPrimarydark));
            }
        }
    };
    /**
     * Clears only the three inputs and four result views. periodMode, the static results,
     * periodCount and the schedule arrays keep their last values.
     */
    public View.OnClickListener resetListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            amountInput.setText("");
            interestInput.setText("");
            tenureInput.setText("");
            totalInterestView.setText("");
            principalView.setText("");
            emiView.setText("");
            totalPaymentView.setText("");
        }
    };
    public File imageFile;
    public String imagePath;
    public Uri imageUri;

    /**
     * Sends the store link as text together with a snapshot of the result layout; the chooser lets
     * the user pick the target app.
     */
    public View.OnClickListener shareImageListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String ref = "\nLoan Emi Calci ,GST Calculator & Cash Counter  :\n\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, ref);
            try {
                // This must run first because it sets imageUri, which is shared below. Any
                // failure here shows a toast instead of the chooser.
                saveImageToMediaStore();
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.setType("image/*");
                startActivity(Intent.createChooser(shareIntent, "Share image via..."));
            } catch (Exception exception) {
                Toast.makeText(getApplicationContext(), "Can't share the image", Toast.LENGTH_SHORT).show();
            }
        }

    };
    /**
     * Each call inserts another image row and leaves that row's URI in imageUri. Any IOException
     * propagates to the share listener, which shows a toast. That includes the one thrown when the
     * file cannot be opened because saveViewAsJpeg deleted it after a failed write.
     */
    public void saveImageToMediaStore() throws IOException {

        // The JPEG is written to app-private storage, then copied into the MediaStore row below.
        imageFile = new File(getFilesDir(), "emicalculation.jpg");
        saveViewAsJpeg(shareLayout, imageFile.getAbsolutePath());

        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.ImageColumns.TITLE, "calci");
        image.put(MediaStore.Images.Media.DISPLAY_NAME, "emicalculation.jpg");
        image.put(MediaStore.Images.Media.DESCRIPTION, "App Image");
        image.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        image.put(MediaStore.Images.Media.ORIENTATION, 0);
        File parent = imageFile.getParentFile();
        String path = parent.toString().toLowerCase();
        String name = parent.getName().toLowerCase();
        // The bucket id is the hash of the lower-cased parent directory path, and the directory's
        // own name is the bucket display name.
        image.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
        image.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
        // Read from the private file after it is written; that file holds the same bytes that are
        // later copied into the row.
        image.put(MediaStore.Images.Media.SIZE, imageFile.length());
        ContentResolver cr = getContentResolver();
        imageUri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        // The row gets the JPEG itself, so it is the one gallery image that is shared.
        try (InputStream in = new FileInputStream(imageFile); OutputStream out = cr.openOutputStream(imageUri)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of file.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }

        // Set only after the copy succeeds, so getImagePath returns null until a share has saved
        // an image.
        imagePath = imageFile.getAbsolutePath();
    }
    public View.OnClickListener calculateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            calculateEmi();
        }
    };
    /**
     * A schedule from an earlier calculation is opened as it is, even if the inputs have changed
     * since. With periodCount 0 it calculates first, and the statistics screen is started in
     * either branch, including when validation rejected the input.
     */
    public View.OnClickListener statisticsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent statisticsIntent;
            if(periodCount>0){  statisticsIntent = new Intent(Emi_Calci.this, Emi_Statistics.class); }
            else{   calculateEmi();
                    statisticsIntent = new Intent(Emi_Calci.this, Emi_Statistics.class);
            }
            startActivity(statisticsIntent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are looked up before listeners are attached. preferences is fetched before the
        // purchase check because the ad setup and exitWithAd both read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emi_entry);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.emi_calc));
        preferences = GST_Preferences.getInstance();
        shareLayout = findViewById(R.id.sharelayout);
        totalInterestView = findViewById(R.id.tv_totintrest);
        principalView = findViewById(R.id.tv_totPrincipal);
        emiView = findViewById(R.id.tv_month_emi);
        totalPaymentView = findViewById(R.id.tv_totPayment);
        amountInput = findViewById(R.id.etAmount);
        interestInput = findViewById(R.id.etInterest);
        tenureInput = findViewById(R.id.etTenure);
        resetButton = findViewById(R.id.btn_reset);
        calculateButton = findViewById(R.id.btn_calci);
        statisticsButton = findViewById(R.id.btn_statc);
        shareButton=findViewById(R.id.btn_share);
        yearToggleLayout = findViewById(R.id.ll_myear);
        monthLabel = findViewById(R.id.tv_month);
        yearLabel = findViewById(R.id.tv_year);
        periodMode = 0;
        // change font
        FontChanger fontChanger = new FontChanger(getAssets(), "Montserrat-Regular.otf");
        fontChanger.replaceFonts(this.findViewById(android.R.id.content));
        // Appended after a space to every amount that calculateEmi shows.
        currencySymbol = getResources().getString(R.string.sRs);
        resetButton.setOnClickListener(resetListener);
        calculateButton.setOnClickListener(calculateListener);
        statisticsButton.setOnClickListener(statisticsListener);
        yearToggleLayout.setOnClickListener(yearToggleListener);
        shareButton.setOnClickListener(shareImageListener);
        // adContainer is looked up only in this branch, and loadBannerAd needs it, so the banner
        // is set up only for users without a purchase.
        if (!preferences.isPurchased()) {
            adContainer = findViewById(R.id.ad_view_container);
            loadBannerAd();
        }
    }
    @SuppressLint("SetTextI18n")
    public void calculateEmi() {
        String period;
        // Fields are checked in order and only the first failing one is reported. A blank value,
        // one that is not a number, a non-positive one or a tenure under one month stops the
        // calculation, and the previous results, periodCount and the static arrays are left
        // unchanged.
        if (amountInput.getText().toString().trim().isEmpty() || fieldValue(amountInput) <= 0) {
            Toast.makeText(getBaseContext(), "Please correct principal value.", Toast.LENGTH_SHORT).show();
        } else if (interestInput.getText().toString().trim().isEmpty() || fieldValue(interestInput) <= 0) {
            Toast.makeText(getBaseContext(), "Please correct interest values", Toast.LENGTH_SHORT).show();
        } else if (tenureInput.getText().toString().trim().isEmpty() || fieldValue(tenureInput) * (periodMode == 1 ? 12 : 1) < 1) {
            Toast.makeText(getBaseContext(), "Please correct loan tenture", Toast.LENGTH_SHORT).show();
        } else { if (periodMode == 0) {
                    period = tenureInput.getText().toString();
                 } else { period = periodMode * Double.parseDouble(tenureInput.getText().toString()) * 12 + ""; }
                  final double P = Double.parseDouble(amountInput.getText().toString());
                  final double r = Double.parseDouble(interestInput.getText().toString());
                  final double n = Double.parseDouble(period);
                  // Monthly rate as a fraction: an annual rate of 12 gives 12 / 1200 = 0.01.
                  double I = r / 1200.0;
                  final double monthlyGrowth = 1.0 + I;
                  final double totalGrowth = Math.pow(monthlyGrowth, n);
                  // EMI formula R = P·I·(1+I)^n / ((1+I)^n − 1). For P = 100000, r = 12 and n =
                  // 12, (1.01)^12 ≈ 1.126825, so R ≈ 1000 × 1.126825 / 0.126825 ≈ 8884.88.
                  double R = I * P * totalGrowth / (totalGrowth - 1.0);
                  // First month is worked out before the loop: the interest is P·I (1000 in the
                  // example), the principal is R minus that (7884.88), and the balance falls to
                  // 92115.12.
                  double i1 = monthlyGrowth * P - P;
                  double p1 = R - i1;
                  double b1 = P - p1;

                  // A fractional tenure gives a fractional n. The array length and loop bound use
                  // it as is, so n = 12.5 gives 12 slots and 12 iterations.
                  periodCount = (int) n;
                  // The tenure check guarantees n ≥ 1, so each array has at least one slot and the
                  // index-0 writes below stay in bounds.
                  principalPerMonth = new double[periodCount];
                  interestPerMonth = new double[periodCount];
                  balancePerMonth = new double[periodCount];
                  principalPerMonth[0] = p1;
                  interestPerMonth[0] = i1;
                  balancePerMonth[0] = b1;
                  interestSum = 0.0;
                  paymentSum = 0.0;

                  interestSum+= interestPerMonth[0];
                  // The total payment is built as the principal plus the summed interest rather
                  // than R × n; in the example both come to about 106618.55.
                  paymentSum= P;
                  //Calculation of principal per month

                  for (int a = 2; a <= n; a++) {
                      double i = b1 * monthlyGrowth - b1;
                      double p = R - i;
                      b1 -= p;
                      // Keeps a stored balance from going below zero, as when rounding leaves a
                      // tiny negative remainder in the final month.
                      if (b1 < 0.0) {
                          b1 = 0.0;
                       }

                      interestSum += i;
                      principalPerMonth[a - 1] = p;
                      interestPerMonth[a - 1] = i;
                      balancePerMonth[a - 1] = b1;
                 }
                  paymentSum += interestSum;
                  totalInterest = interestSum;
                  totalPayment = paymentSum;
                  monthlyEmi = R;

                  emiView.setText(String.format("%.2f", monthlyEmi) + " " + currencySymbol);
                  totalInterestView.setText(String.format("%.2f", totalInterest) + " " + currencySymbol);
                  totalPaymentView.setText(String.format("%.2f", totalPayment) + " " + currencySymbol);
                  // The principal is shown as typed, not reformatted to two decimals like the
                  // other three results.
                  principalView.setText(amountInput.getText().toString() + " " + currencySymbol);

              }
    }



    /** The number in the field; a field that holds none, such as a lone ".", reads as 0. */
    public static double fieldValue(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The four scans each walk every pixel, only in a different order, so all four edges get the
     * same trim. That trim is 5 pixels when the bitmap has any pixel other than color, and 0 when
     * it is all that colour. A 400×300 image with text gives a 390×290 crop starting at (5, 5). A
     * bitmap of 10 pixels or fewer in either dimension that holds another colour would ask
     * createBitmap for an empty size.
     */
    public Bitmap cropBitmapBorder(Bitmap bitmap, int color) {

        int imgHeight = bitmap.getHeight();
        int imgWidth = bitmap.getWidth();
        int pixelCount = imgHeight * imgWidth;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
        // each edge is trimmed by 5 pixels as soon as any pixel differs from the border colour
        int rightmost = 0;
        int topmost = 0;
        for (int pos = 0; pos < pixelCount; pos++) {
            if (pixels[pos] != color) {
                topmost = 5;
                break;
            }
        }

        int leftmost = 0;
        columns:
        for (int column = 0; column < imgWidth; column++) {
            // Column-major walk: from each column's top pixel it steps down one row width at a
            // time.
            for (int pos = column; pos < pixelCount; pos += imgWidth) {
                if (pixels[pos] != color) {
                    leftmost = 5;
                    break columns;
                }
            }
        }

        int last = pixelCount - 1;
        int bottommost = 0;
        for (int pos = last; pos >= 0; pos--) {
            if (pixels[pos] != color) {
                bottommost = 5;
                break;
            }
        }

        columnsFromEnd:
        for (int start = last; start >= 0; start--) {
            // Walks upward from each start index by one row width; starting from the last index
            // reaches every pixel.
            for (int pos = start; pos >= 0; pos -= imgWidth) {
                if (pixels[pos] != color) {
                    rightmost = 5;
                    break columnsFromEnd;
                }
            }
        }
        return Bitmap.createBitmap(bitmap, leftmost, topmost,
                imgWidth - leftmost - rightmost,
                imgHeight - topmost - bottommost);
    }
    /**
     * The banner size follows the current screen width in dp, read from the configuration on every
     * call.
     */
    public final BannerSize getAdSize() {
        return BannerSize.forScreenWidth(this, getResources().getConfiguration().screenWidthDp);
    }
    /**
     * Back and the toolbar home button both come here. With a cached app-open ad, finishing is
     * left to the callback's onDismissed() or onShowFailed() instead of happening immediately.
     */
    public void exitWithAd() {
        if (!preferences.isPurchased()) {
            // A cached ad is shown at most once: onShown clears the shared reference, so later
            // exits finish directly until a new ad is stored there.
            FullScreenAd appOpenAd = preferences.appOpenAd;

            if (appOpenAd != null) {
                appOpenAd.show(this);
                preferences.appOpenAd.setCallback(new FullScreenCallback() {
                    @Override
                    public void onDismissed() {
                        // Reloads an ad for the next exit before finishing.
                        preferences.loadAppOpenAd();
                        finish();
                    }

                    @Override
                    public void onShowFailed(ShowError adError) {
                        // The ad is reloaded only when onShown() has already cleared the reference.
                        if (preferences.appOpenAd == null) {
                            preferences.loadAppOpenAd();
                        }
                        finish();
                    }

                    @Override
                    public void onShown() {
                        preferences.appOpenAd = null;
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
     * Uses the market: scheme with this app's package. If no app handles it, a toast is shown
     * instead.
     */
    public void openPlayStore() {

        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(rateAppIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Can't load play store", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Draws the view at its current laid-out size onto an ARGB bitmap, so it must run after
     * layout. A zero width or height makes createBitmap throw before the try, and the share
     * listener then shows its toast.
     */
    public void saveViewAsJpeg(ScrollView view, String filename) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888); // Create bitmap of scroll layout
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        try (FileOutputStream fos = new FileOutputStream(filename)) {
            Bitmap bmp = cropBitmapBorder(bitmap, Color.WHITE); // crop scroll layout as image
            // Quality 100. A failed write removes the file, so no partial or older image is shared.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            new File(filename).delete();
        } finally {
            // Runs on success and on failure. The full-size bitmap is recycled once the cropped
            // copy has been compressed or the write has failed.
            view.destroyDrawingCache();
            bitmap.recycle();
        }
    }
    /**
     * Static accessor for imagePath; it returns null until saveImageToMediaStore has finished on
     * that instance.
     */
    public static String getImagePath(Emi_Calci emi_calci) {
        return emi_calci.imagePath;
    }
    /**
     * Text-only share of the store link, sent without a chooser.
     */
    public void shareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        String ref = "EMI + GST + Cash Calculator :\n\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, ref);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }
    /**
     * Creates the banner in code and adds it to adContainer before requesting an ad. The listener
     * only changes its visibility, hiding it when loading fails and showing it when an ad arrives.
     * The initialisation callback does nothing, and the request does not wait for it.
     */
    public void loadBannerAd() {
        AdsInitializer.initialize(this, new InitListener() {
            @Override
            public void onInitialized(InitStatus initializationStatus) {}
        });
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.small_ads));
        adContainer.addView(adView);
        AdRequestSpec adRequest = new AdRequestSpec.Builder().build();
        BannerSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(LoadError error) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to activityResultHandler first; only those it does not handle reach the
        // superclass.
        if (!activityResultHandler.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_emi, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The banner exists only when the purchase check in onCreate was false. adView is also
        // null if loading never ran, which is why both checks are made.
        if (!preferences.isPurchased()) {
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, handled or not, ends with the superclass's return value.
        switch (item.getItemId()) {
            case R.id._buypro:
                startActivity(new Intent(Emi_Calci.this, Buy_Premium.class));
                break;
            case R.id._share:
                shareApp();
                break;
            case android.R.id.home:
                exitWithAd();
                break;
            case R.id._ourapp:
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // These flags make the fallback open in its own document task and keep it out of
                // the history once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // A plain VIEW intent is tried first. The flagged intent is only used if no
                // activity handles it; it opens the same link, so when it fails too a toast says so.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));
                } catch (ActivityNotFoundException anfe) {
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException again) {
                        Toast.makeText(getApplicationContext(), "Can't load play store", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id._rate:
                openPlayStore();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
