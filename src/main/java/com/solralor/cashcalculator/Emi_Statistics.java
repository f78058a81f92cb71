/*
 * Shows a month-by-month loan schedule as a table built at runtime from the static arrays of
 * Emi_Calci, with one row per period for principal, interest and balance. The share icon draws the
 * table's layout into a bitmap and writes it as a JPEG in app storage. It then copies that file
 * into a new MediaStore image row and sends the row's URI, with an app link, through a chooser.
 * Users who have not purchased see a banner ad. Leaving by back or by the up arrow goes through
 * showExitAd, which may first show a full-screen ad held in GST_Preferences.
 */
package com.solralor.cashcalculator;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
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

public class Emi_Statistics extends AppCompatActivity {

    /**
     * Created only by loadBannerAd, so it stays null for purchased users; onDestroy checks for
     * null before destroying it.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Holds the purchase flag, the exit-ad setting and the shared full-screen ad; assigned in
     * onCreate before any of them is read.
     */
    public GST_Preferences pref;
    public BillingProcessor resultHandler;
    /**
     * The view drawn into the shared screenshot; its on-screen size at share time sets the bitmap
     * size.
     */
    public RelativeLayout captureLayout;
    public TableLayout tableMain;
    public LinearLayout calciLayout;
    /**
     * Set on each share to the same file name in app-private storage, so each capture overwrites
     * the one before.
     */
    public File imageFile;
    public TextView shareIcon;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emi_statistics);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.emi_calc));

        captureLayout = findViewById(R.id.RelativeLayout1);
        calciLayout = findViewById(R.id.llCalci);

        //Share Icon
        shareIcon = findViewById(R.id.iv_share);
        shareIcon.setOnClickListener(shareClickListener);

        //Ad
        pref = GST_Preferences.getInstance();
        // The purchase flag is read once here; adContainer is looked up only when an ad will load,
        // so it stays null otherwise.
        boolean isPurchased = pref.isPurchased();
        if (!isPurchased) {
            adContainer = findViewById(R.id.ad_view_container);
            loadBannerAd();
        }



        // The header row uses 16sp text and 30px padding, larger than the 12sp and 5px of the data
        // rows below.
        tableMain = findViewById(R.id.table_main);
        TableRow row = new TableRow(this);
        TextView t1 = new TextView(this);
        t1.setText("Months");
        t1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t1.setPadding(30, 30, 30, 30);
        t1.setTextColor(Color.BLACK);
        t1.setGravity(Gravity.CENTER);
        row.addView(t1);

        TextView t2 = new TextView(this);
        t2.setText("Principal");
        t2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t2.setPadding(30, 30, 30, 30);
        t2.setTextColor(Color.BLACK);
        t2.setGravity(Gravity.CENTER);
        row.addView(t2);

        TextView t3 = new TextView(this);
        t3.setText("Interest");
        t3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t3.setPadding(30, 30, 30, 30);
        t3.setTextColor(Color.BLACK);
        t3.setGravity(Gravity.CENTER);
        row.addView(t3);

        TextView t4 = new TextView(this);
        t4.setText("Balance");
        t4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t4.setPadding(30, 30, 30, 30);
        t4.setTextColor(Color.BLACK);
        t4.setGravity(Gravity.CENTER);
        row.addView(t4);
        // Add row to TableLayout.
        tableMain.addView(row);

        // Emi_Calci.periodCount sets the row count, and each of the three arrays is read at index
        // i, so each must hold at least periodCount entries; with a count of zero only the header
        // row is shown.
        for (int i = 0; i < Emi_Calci.periodCount; i++) {
            TableRow tr = new TableRow(this);
            TextView t11 = new TextView(this);
            // Evaluated left to right, i + 1 is added as numbers before the string join, so i = 0
            // shows "1" rather than "01"; the trailing newline makes each data row one line
            // taller.
            t11.setText(i + 1 + "\n");
            t11.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            t11.setPadding(5, 5, 5, 5);
            t11.setTextColor(Color.BLACK);
            t11.setGravity(Gravity.CENTER);
            tr.addView(t11);

            TextView t12 = new TextView(this);
            // String.format uses the default locale, so the decimal separator follows the device
            // settings; 1234.5 shows as 1234.50 in an English locale.
            t12.setText(String.format("%.2f", Emi_Calci.principalPerMonth[i]) + "\n");
            t12.setTextSize(12);
            t12.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            t12.setPadding(5, 5, 5, 5);
            t12.setTextColor(Color.BLACK);
            t12.setGravity(Gravity.CENTER);
            tr.addView(t12);

            TextView t13 = new TextView(this);
            t13.setText(String.format("%.2f", Emi_Calci.interestPerMonth[i]) + "\n");
            t13.setTextSize(12);
            t13.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            t13.setPadding(5, 5, 5, 5);
            t13.setTextColor(Color.BLACK);
            t13.setGravity(Gravity.CENTER);
            tr.addView(t13);

            TextView t14 = new TextView(this);
            t14.setText(String.format("%.2f", Emi_Calci.balancePerMonth[i]) + "\n");
            t14.setTextSize(12);
            t14.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            t14.setPadding(5, 5, 5, 5);
            t14.setTextColor(Color.BLACK);
            t14.setGravity(Gravity.CENTER);
            tr.addView(t14);
            // Odd indexes, which are displayed months 2, 4 and so on, get light gray, so the data
            // rows alternate starting with white.
            if (i % 2 == 1) {
                tr.setBackgroundColor(Color.LTGRAY);
            } else {
                tr.setBackgroundColor(Color.WHITE);
            }
            // Add row to TableLayout.
            tableMain.addView(tr);

        }



        //Montserrat Font
        FontChanger fontChanger = new FontChanger(getAssets(),
                "Montserrat-Regular.otf");
        // Obtain the content root view of this activity
        View v = findViewById(
                android.R.id.content);

        // Runs after all rows are added, so the content tree it receives already holds the
        // generated cells.
        fontChanger.replaceFonts((ViewGroup) v);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_emi, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Each handled item still reaches the superclass call at the end, and its return value is
        // what the menu receives.
        switch (id) {
            case R.id._rate:
                openPlayStore();
                break;
            case R.id._share:
                shareApp();
                break;
            case R.id._ourapp:
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                Intent my_app_intent = new Intent(Intent.ACTION_VIEW, uri);
                my_app_intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // The plain view intent is tried first. The flagged intent is only used if no
                // activity handles the first one; it opens the same link, so when it fails too a
                // toast says so.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
                } catch (ActivityNotFoundException anfe) {
                    try {
                        startActivity(my_app_intent);
                    } catch (ActivityNotFoundException again) {
                        Toast.makeText(getApplicationContext(), "Can't load play store", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id._buypro:
                startActivity(new Intent(this, Buy_Premium.class));
                break;
            // The up arrow takes the same exit path as the back key, so the exit ad can show
            // before finish.
            case android.R.id.home:
                showExitAd();
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Opens the store listing for this app's own package through the market scheme; when no app
     * handles it, a long toast is shown.
     */
    public void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "Can't load play store", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends a plain text message holding the app's store link, started directly without a chooser.
     */
    public void shareApp() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, "EMI + GST + Cash Calculator :\n\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        share.setType("text/plain");
        startActivity(share);
    }

    //Share Icon Click Listener To Share a screenshot of the table with the app link
    public View.OnClickListener shareClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // saveToGallery must run first because it sets imageUri, which is shared on the next
            // lines. Any failure in saving or sharing shows a toast instead of the chooser.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, "\nLoan Emi Calci ,GST Calculator & Cash Counter  :\n\n" + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            try {
                saveToGallery();
                share.putExtra(Intent.EXTRA_STREAM, imageUri);

                share.setType("image/*");
                startActivity(Intent.createChooser(share, "Share image via..."));
            } catch (Exception t) {
                Toast.makeText(getApplicationContext(), "Can't share the image", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Absolute path of the last JPEG written by saveToGallery; getImagePath reads it from outside
     * the instance.
     */
    public String imagePath;
    /**
     * Content URI of the MediaStore row made by the last saveToGallery call; the share listener
     * attaches it as the stream.
     */
    public Uri imageUri;

    public static String getImagePath(Emi_Statistics statistics) {
        return statistics.imagePath;
    }

    /**
     * Order matters: the private JPEG is written first, because both the row's SIZE value and the
     * bytes copied into the new row come from that finished file.
     */
    public void saveToGallery() throws IOException {
        imageFile = new File(getFilesDir(),
                "emistatics.jpg");
        saveLayoutAsImage(captureLayout,
                imageFile.getAbsolutePath());

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "calci");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "emistatics.jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "App Image");
        // DATE_ADDED is stored in seconds, so the millisecond clock is divided by 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED,
                System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        // The bucket fields describe the app files directory that holds the JPEG; the bucket id is
        // the hash code of its lowercased path.
        File f = imageFile.getParentFile();
        String path = f.toString().toLowerCase();
        String name = f.getName().toLowerCase();
        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
        // Read after saveLayoutAsImage returns; if that method deleted the file after a failure,
        // length() gives 0, and opening the file below throws, which the click listener turns into
        // a toast.
        values.put(MediaStore.Images.Media.SIZE, imageFile.length());

        ContentResolver cr = getContentResolver();
        // Each share inserts a new row, so repeated shares add one gallery image per press.
        imageUri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The row gets the JPEG itself, so it is the one gallery image that is shared.
        try (InputStream in = new FileInputStream(imageFile); OutputStream out = cr.openOutputStream(imageUri)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file, which ends the loop; only the n bytes actually read
            // are written from the 8 KB buffer.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        // This is assigned last, so imagePath stays null until a capture has been made.
        imagePath = imageFile.getAbsolutePath();
    }

    /**
     * The layout must already be laid out: a width or height of 0 makes createBitmap throw before
     * the try block, so the exception reaches the caller instead of the delete below.
     */
    public void saveLayoutAsImage(RelativeLayout layout, String filePath) {

        int width = layout.getWidth();
        int height = layout.getHeight();

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        layout.draw(c);
        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            // convert layoutView to image
            Bitmap bitmap1 = cropBorder(b, Color.WHITE);
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            // Flush file output stream
            fos.flush();
        } catch (Exception e) {
            // No partial or older image is left to be shared in place of this one.
            new File(filePath).delete();
        } finally {

            // Destroy layoutView drawing
            layout.destroyDrawingCache();
            // Recycling waits until the cropped copy has been compressed, because when nothing is
            // trimmed Bitmap.createBitmap can return the source bitmap itself.
            b.recycle();
        }

    }

    // Trims a fixed border from each side when the bitmap holds any pixel other than cropColor
    public Bitmap cropBorder(Bitmap bitmap, int cropColor) {
        int imgHeight = bitmap.getHeight();
        int imgWidth = bitmap.getWidth();
        int startWidth = 0;
        int startHeight = 0;
        int difference = 5;
        // Each side ends as 0 or difference: every loop sets its side to 5 at the first pixel that
        // differs from cropColor, so all four sides are 5 or all four are 0. For a 400x300 bitmap
        // with any non-white pixel, the result is 390x290 starting at (5, 5); an all-white bitmap
        // keeps its full size.
        int[] pixels = new int[imgHeight * imgWidth];
        bitmap.getPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
        for (int i = 0; i < pixels.length; i++) {
            // Pixels are compared as whole ARGB ints, so with opaque Color.WHITE any transparent
            // or tinted pixel counts as a difference.
            if (pixels[i] != cropColor) {
                startHeight = difference;
                break;
            }
        }
        for (int i = 0; i < imgWidth; i++) {
            // Pixels are stored row by row, so starting at column i and stepping by imgWidth
            // visits that column in every row.
            for (int j = i; j < pixels.length; j += imgWidth) {
                if (pixels[j] != cropColor) {
                    startWidth = difference;
                    break;// insiders loop
                }
            }

        }
        int endHeight = 0, endWidth = 0;
        for (int i = pixels.length - 1; i >= 0; i--) {
            if (pixels[i] != cropColor) {
                endHeight = difference;
                break;
            }
        }
        for (int i = imgWidth - 1; i >= 0; i--) {

            for (int j = i; j < pixels.length; j += imgWidth) {
                if (pixels[j] != cropColor) {
                    endWidth = difference;
                    break;// insiders loop
                }
            }
        }

        // Trimming 10 pixels in total needs each side to be at least 11 pixels; at 10 or less the
        // width or height is 0 or negative and createBitmap throws.
        int width = imgWidth - startWidth - endWidth;
        int height = imgHeight - startHeight - endHeight;
        Bitmap cropBmp = Bitmap.createBitmap(bitmap, startWidth, startHeight,
                width, height);
        return cropBmp;
    }


    /**
     * The width in dp comes from the current configuration, so the banner size follows the screen
     * width when the ad is loaded.
     */
    public final BannerSize getAdSize() {

        Configuration configuration = getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;

        return BannerSize.forScreenWidth(this, screenWidthDp);


    }

    /**
     * Initialization is started without waiting for its callback, then a new banner is added to
     * adContainer and an ad is requested; adContainer must already be looked up, as onCreate does.
     */
    public void loadBannerAd() {
        AdsInitializer.initialize(this, new InitListener() {
            @Override
            public void onInitialized(InitStatus status) {
            }
        });
        adView = new AdView(Emi_Statistics.this);
        adView.setAdUnitId(getString(R.string.small_adstwo));
        adContainer.addView(adView);
        AdRequestSpec adRequest = new AdRequestSpec.Builder().build();
        BannerSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The listener is attached after loadAd; only two events act, hiding the banner on a load
        // failure and showing it once loaded.
        adView.setAdListener(new BannerListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadError loadAdError) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper gets first claim on each result; only results it reports as unhandled
        // reach the superclass.
        if (!resultHandler.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);

        }

    }

    // AD CODE
    @Override
    public void onDestroy() {
        // The purchase flag is read again here, so the banner is destroyed only when the user is
        // still unpurchased and a banner was created.
        boolean isPurchased = pref.isPurchased();
        if (!isPurchased) {
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Every path ends in finish, either at once or from a callback of the shared full-screen ad.
     * The ad is shown only to unpurchased users whose selected item is the string "true", and only
     * when pref holds an ad.
     */
    public void showExitAd() {
        boolean isPurchased = pref.isPurchased();
        if (!isPurchased) {
            String isExit = pref.getSelectedItem();
            // getSelectedItem must not return null here, since equals is called on its result.
            if (isExit.equals("true")) {
                if (pref.appOpenAd != null) {
                    pref.appOpenAd.show(Emi_Statistics.this);
                    // The callback is set after show is called. onShown clears the shared
                    // reference so the same ad is not shown twice; onDismissed then loads a new
                    // one, while onShowFailed loads only if the reference is already empty.
                    pref.appOpenAd.setCallback(new FullScreenCallback() {
                        @Override
                        public void onDismissed() {
                            pref.loadAppOpenAd();
                            finish();
                        }

                        @Override
                        public void onShowFailed(ShowError adError) {
                            if (pref.appOpenAd == null) {
                                pref.loadAppOpenAd();
                            }
                            finish();
                        }

                        @Override
                        public void onShown() {
                            pref.appOpenAd = null;

                        }
                    });
                } else
                    finish();

            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass is not called, so leaving depends on showExitAd reaching finish.
        showExitAd();
    }
}
