/*
 * Turns counts typed for ten denominations, 2000 down to 1, into per-denomination amounts and a
 * running grand total, and lets the user clear, save, share or review that tally. Each count field
 * has its own watcher that updates a value field and adjusts grandTotal in step, so the total is
 * never recomputed from all fields at once. Saving writes a text summary through
 * Calci_Preferences, while sharing renders calcLayout to a JPEG, copies it into a MediaStore row
 * and sends that URI. Banner and app-open ads are used only while GST_Preferences reports no
 * purchase, and both back and the home arrow leave through exitWithAd.
 */
package com.solralor.cashcalculator;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import unnamed.AdRequestSpec;
import unnamed.AdsInitializer;
import unnamed.BannerListener;
import unnamed.BannerSize;
import unnamed.FullScreenCallback;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.LoadError;
import unnamed.ShowError;

public class Cash_Calculator extends AppCompatActivity {
	/**
	 * Created in loadAd only when no purchase is recorded, so it stays null otherwise; onDestroy
	 * checks for that before destroying it.
	 */
	public AdView adView;
	/**
	 * Looked up in onCreate only on the unpurchased path, just before loadAd adds the banner to
	 * it.
	 */
	public FrameLayout adContainer;

	/**
	 * Count inputs, one per denomination; the watcher on each parses its text as a long count of
	 * notes or coins.
	 */
	public EditText count2000Input, count500Input, count200Input, count100Input, count50Input, count20Input,
			count10Input, count5Input, count2Input, count1Input;
	/**
	 * Each total text shows its count times the face value, and finalTotalText shows grandTotal.
	 * The save listener reads these texts, not the value fields.
	 */
	public TextView dateText, total2000Text, total500Text, total200Text, total100Text, total50Text, total20Text,
			total10Text, total5Text, total2Text, total1Text, finalTotalText;
	/**
	 * Running sum of the ten value fields, kept up to date by the watchers rather than recomputed.
	 * It stays correct only while every edit runs its watcher's before and after steps as a pair.
	 */
	public long grandTotal = 0;
	/**
	 * Each holds the amount its field currently adds to grandTotal; for example value500 is 1500
	 * while the 500 field reads 3.
	 */
	public long value2000 = 0, value500 = 0, value200 = 0, value100 = 0, value50 = 0, value20 = 0, value10 = 0,
			value5 = 0, value2 = 0, value1 = 0;
	public ImageView shareButton, clearButton, saveButton, historyButton;
	public LinearLayout calcLayout;
	public GST_Preferences gstPreferences;
	public Calci_Preferences calciPreferences;
	/**
	 * Refilled from calciPreferences.getDates() on each history tap; only its size is read in this
	 * class.
	 */
	public ArrayList<String> historyList;
	/**
	 * Set by saveScreenshot to cashcalci.jpg in the app files directory, so every share overwrites
	 * the same file.
	 */
	public File imageFile;
	/**
	 * Path of the last screenshot whose bytes reached MediaStore; read through getImagePath.
	 */
	public String imagePath;
	/**
	 * The MediaStore row made by the latest saveScreenshot call; the share listener attaches it
	 * right after that call returns.
	 */
	public Uri imageUri;

	// Each watcher removes the old line value before the edit and adds the new one afterwards.
	public TextWatcher twoThousandWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
			// Adds the value set in onTextChanged, finishing the swap. Example: changing the text
			// from 3 to 34 subtracts 6000 in beforeTextChanged, sets value2000 to 68000, then adds
			// 68000 here.
			grandTotal += value2000;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			// Runs while value2000 still matches the old text, so the old amount leaves the total
			// before the new one is computed.
			grandTotal -= value2000;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			// An emptied field counts as zero, so deleting the last digit takes this line out of
			// the total instead of parsing an empty string.
			if (count2000Input.getText().length() == 0) {
				total2000Text.setText("0");
				value2000 = 0;
			} else {
				// The text is parsed twice, once for the display and once for the stored value;
				// both are the count times 2000.
				total2000Text.setText((Long.parseLong(count2000Input.getText().toString()) * 2000) + "");
				value2000 = (Long.parseLong(count2000Input.getText().toString()) * 2000);
			}
		}
	};
	public TextWatcher fiveHundredWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
			// Adds the new 500 amount; going from 3 to 4 notes takes the total down by 1500 and
			// then up by 2000.
			grandTotal += value500;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			grandTotal -= value500;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			// Same three steps as the 2000 watcher with face value 500: a count of 4 shows 2000
			// and sets value500 to 2000.
			if (count500Input.getText().length() == 0) {
				total500Text.setText("0");
				value500 = 0;
			} else {
				total500Text.setText((Long.parseLong(count500Input.getText().toString()) * 500) + "");
				value500 = (Long.parseLong(count500Input.getText().toString()) * 500);
			}
		}
	};
	public TextWatcher twoHundredWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
			grandTotal += value200;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			grandTotal -= value200;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			// Face value 200: a count of 7 shows 1400 and sets value200 to 1400.
			if (count200Input.getText().length() == 0) {
				total200Text.setText("0");
				value200 = 0;
			} else {
				total200Text.setText((Long.parseLong(count200Input.getText().toString()) * 200) + "");
				value200 = (Long.parseLong(count200Input.getText().toString()) * 200);
			}
		}
	};
	public TextWatcher hundredWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
			grandTotal += value100;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			grandTotal -= value100;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			// Face value 100, handled the same way; an empty field shows 0 and adds nothing.
			if (count100Input.getText().length() == 0) {
				total100Text.setText("0");
				value100 = 0;
			} else {
				total100Text.setText((Long.parseLong(count100Input.getText().toString()) * 100) + "");
				value100 = (Long.parseLong(count100Input.getText().toString()) * 100);
			}
		}
	};
	public TextWatcher fiftyWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
			grandTotal += value50;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			grandTotal -= value50;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			if (count50Input.getText().length() == 0) {
				total50Text.setText("0");
				value50 = 0;
			} else {
				// Face value 50: a count of 9 gives 450 for both the display and value50.
				total50Text.setText((Long.parseLong(count50Input.getText().toString()) * 50) + "");
				value50 = (Long.parseLong(count50Input.getText().toString()) * 50);
			}
		}
	};
	public TextWatcher twentyWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
			grandTotal += value20;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			grandTotal -= value20;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			if (count20Input.getText().length() == 0) {
				total20Text.setText("0");
				value20 = 0;
			} else {
				// Face value 20: a count of 15 gives 300.
				total20Text.setText((Long.parseLong(count20Input.getText().toString()) * 20) + "");
				value20 = (Long.parseLong(count20Input.getText().toString()) * 20);
			}
		}
	};
	public TextWatcher tenWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
			grandTotal += value10;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			grandTotal -= value10;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			if (count10Input.getText().length() == 0) {
				total10Text.setText("0");
				value10 = 0;
			} else {
				// Face value 10: a count of 12 gives 120.
				total10Text.setText((Long.parseLong(count10Input.getText().toString()) * 10) + "");
				value10 = (Long.parseLong(count10Input.getText().toString()) * 10);
			}
		}
	};
	public TextWatcher fiveWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
			grandTotal += value5;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			grandTotal -= value5;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			if (count5Input.getText().length() == 0) {
				total5Text.setText("0");
				value5 = 0;
			} else {
				// Face value 5: a count of 6 gives 30.
				total5Text.setText((Long.parseLong(count5Input.getText().toString()) * 5) + "");
				value5 = (Long.parseLong(count5Input.getText().toString()) * 5);
			}
		}
	};
	public TextWatcher twoWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
			grandTotal += value2;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			grandTotal -= value2;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			if (count2Input.getText().length() == 0) {
				total2Text.setText("0");
				value2 = 0;
			} else {
				// Face value 2: a count of 8 gives 16.
				total2Text.setText((Long.parseLong(count2Input.getText().toString()) * 2) + "");
				value2 = (Long.parseLong(count2Input.getText().toString()) * 2);
			}
		}
	};
	public TextWatcher oneWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable arg0) {
			grandTotal += value1;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			grandTotal -= value1;
			finalTotalText.setText(grandTotal + "");
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			if (count1Input.getText().length() == 0) {
				total1Text.setText("0");
				value1 = 0;
			} else {
				// Multiplying by 1 keeps the shape of the other nine watchers; here the count is
				// itself the amount.
				total1Text.setText((Long.parseLong(count1Input.getText().toString()) * 1) + "");
				value1 = (Long.parseLong(count1Input.getText().toString()) * 1);
			}
		}
	};

	public View.OnClickListener clearClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			// Setting each input to empty fires that field's watcher, which subtracts the old
			// amount and adds zero, so grandTotal and finalTotalText return to 0 without being
			// reset here.
			count2000Input.setText("");
			count500Input.setText("");
			count200Input.setText("");
			count100Input.setText("");
			count50Input.setText("");
			count20Input.setText("");
			count10Input.setText("");
			count5Input.setText("");
			count2Input.setText("");
			count1Input.setText("");

			// The watchers have already shown 0 for the emptied fields; these calls set the same
			// texts again.
			total2000Text.setText("0");
			total500Text.setText("0");
			total200Text.setText("0");
			total100Text.setText("0");
			total50Text.setText("0");
			total20Text.setText("0");
			total10Text.setText("0");
			total5Text.setText("0");
			total2Text.setText("0");
			total1Text.setText("0");
		}
	};

	public View.OnClickListener saveClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			// Builds one line per denomination whose shown total is not "0", such as "500 X 3 =
			// 1500", followed by a divider and a total line.
			String history = "";
			String date = dateText.getText().toString();
			// Compares display strings, so a field that is empty or reads 0 is left out of the
			// summary.
			if (!total2000Text.getText().toString().equals("0"))
				history = history + "2000 X " + count2000Input.getText().toString() + " = "
						+ total2000Text.getText().toString() + "\n";
			if (!total500Text.getText().toString().equals("0"))
				history = history + "500 X " + count500Input.getText().toString() + " = "
						+ total500Text.getText().toString() + "\n";
			if (!total200Text.getText().toString().equals("0"))
				history = history + "200 X " + count200Input.getText().toString() + " = "
						+ total200Text.getText().toString() + "\n";
			if (!total100Text.getText().toString().equals("0"))
				history = history + "100 X " + count100Input.getText().toString() + " = "
						+ total100Text.getText().toString() + "\n";
			if (!total50Text.getText().toString().equals("0"))
				history = history + "50 X " + count50Input.getText().toString() + " = "
						+ total50Text.getText().toString() + "\n";
			if (!total20Text.getText().toString().equals("0"))
				history = history + "20 X " + count20Input.getText().toString() + " = "
						+ total20Text.getText().toString() + "\n";
			if (!total10Text.getText().toString().equals("0"))
				history = history + "10 X " + count10Input.getText().toString() + " = "
						+ total10Text.getText().toString() + "\n";
			if (!total5Text.getText().toString().equals("0"))
				history = history + "5 X " + count5Input.getText().toString() + " = "
						+ total5Text.getText().toString() + "\n";
			if (!total2Text.getText().toString().equals("0"))
				history = history + "2 X " + count2Input.getText().toString() + " = " + total2Text.getText().toString()
						+ "\n";
			if (!total1Text.getText().toString().equals("0"))
				history = history + "1 X " + count1Input.getText().toString() + " = " + total1Text.getText().toString()
						+ "\n";
			// The total line is added only when finalTotalText is not "0"; with every count empty
			// the summary stays empty.
			if (!finalTotalText.getText().toString().equals("0"))
				history = history + "===============" + "\nTotal Rs. " + finalTotalText.getText() + "/-";

			// An empty summary is neither stored nor announced. Otherwise the date from dateText,
			// taken when the screen was created, goes before the "@!" separator and the lines
			// after it.
			if (!history.equals("")) {
				String finalHistory = date + "@!" + history;
				calciPreferences.addHistory(finalHistory);
				Toast.makeText(getApplicationContext(), "Saving to History.", Toast.LENGTH_SHORT).show();
			}
		}
	};

	public View.OnClickListener historyClickListener = new View.OnClickListener() {
		@SuppressWarnings("static-access")
		@Override
		public void onClick(View arg0) {
			// Reloads on every tap, so an entry saved a moment earlier is counted.
			historyList = calciPreferences.getDates();
			// More than one entry is needed to open History_List; an empty or single-entry list
			// only shows the toast.
			if (historyList.size() > 1) {
				Intent i = new Intent(Cash_Calculator.this, History_List.class);
				startActivity(i);
			} else
				Toast.makeText(getApplicationContext(), "No History Found.", Toast.LENGTH_SHORT).show();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cash_calci);

		setSupportActionBar(findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getResources().getString(R.string.cash_calc));

		// Created before the buttons are wired, because the save and history listeners use it on
		// their first tap.
		calciPreferences = new Calci_Preferences(this);
		// Its purchase flag decides here whether a banner is loaded, and again in exitWithAd and
		// onDestroy.
		gstPreferences = GST_Preferences.getInstance();
		// Only unpurchased sessions look up the ad container and build a banner.
		if (!gstPreferences.isPurchased()) {
			adContainer = findViewById(R.id.ad_view_container);
			loadAd();
		}
		calcLayout = findViewById(R.id.ll_Calci);

		count2000Input = findViewById(R.id.et_2000);
		count500Input = findViewById(R.id.et_500);
		count200Input = findViewById(R.id.et_200);
		count100Input = findViewById(R.id.et_100);
		count50Input = findViewById(R.id.et_50);
		count20Input = findViewById(R.id.et_20);
		count10Input = findViewById(R.id.et_10);
		count5Input = findViewById(R.id.et_5);
		count2Input = findViewById(R.id.et_2);
		count1Input = findViewById(R.id.et_1);
		dateText = findViewById(R.id.tv_date);
		total2000Text = findViewById(R.id.tv_2000);
		total500Text = findViewById(R.id.tv_500);
		total200Text = findViewById(R.id.tv_200);
		total100Text = findViewById(R.id.tv_100);
		total50Text = findViewById(R.id.tv_50);
		total20Text = findViewById(R.id.tv_20);
		total10Text = findViewById(R.id.tv_10);
		total5Text = findViewById(R.id.tv_5);
		total2Text = findViewById(R.id.tv_2);
		total1Text = findViewById(R.id.tv_1);
		finalTotalText = findViewById(R.id.tv_final);
		shareButton = findViewById(R.id.iv_share);
		clearButton = findViewById(R.id.iv_clear);

		saveButton = findViewById(R.id.iv_save);
		historyButton = findViewById(R.id.iv_history);
		// shareClickListener is declared below onCreate, but field initializers run when the
		// activity is constructed, so it is already set here.
		shareButton.setOnClickListener(shareClickListener);
		clearButton.setOnClickListener(clearClickListener);
		saveButton.setOnClickListener(saveClickListener);
		historyButton.setOnClickListener(historyClickListener);

		// Watchers are added only after every view is found, since each one reads its own input
		// and writes its own total text and finalTotalText.
		count2000Input.addTextChangedListener(twoThousandWatcher);
		count500Input.addTextChangedListener(fiveHundredWatcher);
		count200Input.addTextChangedListener(twoHundredWatcher);
		count100Input.addTextChangedListener(hundredWatcher);
		count50Input.addTextChangedListener(fiftyWatcher);
		count20Input.addTextChangedListener(twentyWatcher);
		count10Input.addTextChangedListener(tenWatcher);
		count5Input.addTextChangedListener(fiveWatcher);
		count2Input.addTextChangedListener(twoWatcher);
		count1Input.addTextChangedListener(oneWatcher);

		// The date is read once, when the screen is created, and every history entry saved from
		// this screen reuses it.
		long date = System.currentTimeMillis();
		// For example "Mar 05, 2024 3:07 PM".
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy h:mm a");
		String dateString = sdf.format(date);
		dateText.setText(dateString);
	}

	public View.OnClickListener shareClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			Intent i = new Intent(Intent.ACTION_SEND);
			String textmsg = "\nEasy Cash Calculator,GST Calci  :\n\n";
			textmsg += "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
			i.putExtra(Intent.EXTRA_TEXT, textmsg);
			// Any failure while writing, inserting or sharing the image is caught, and the user
			// is told that the share failed.
			try {
				// The screenshot must be written first, because it sets imageUri, which is read
				// below.
				saveScreenshot();
				i.putExtra(Intent.EXTRA_STREAM, imageUri);
				i.setType("image/*");
				// A chooser is shown rather than a default app, so the user picks the target each
				// time.
				startActivity(Intent.createChooser(i, "Share image via..."));
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Can't share the image", Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Returns the path of the last screenshot whose bytes were copied, or null before any share
	 * has got that far.
	 */
	public static String getImagePath(Cash_Calculator cashCalculator) {

		return cashCalculator.imagePath;
	}

	public void saveScreenshot() throws IOException {
		// Renders calcLayout into this file first; if that write fails the file is deleted, so
		// opening it below throws and the IOException reaches the share listener's catch.
		imageFile = new File(getFilesDir(), "cashcalci" + ".jpg");
		saveLayoutAsJpeg(calcLayout, imageFile.getAbsolutePath());

		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.ImageColumns.TITLE, "calci");
		values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "cashcalci.jpg");
		values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "App Image");
		// DATE_ADDED is in seconds, hence the millisecond clock divided by 1000.
		values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
		File f = imageFile.getParentFile();
		// The bucket id is the hash of the lowercased parent directory path, and the bucket name
		// is that directory's lowercased name.
		values.put(MediaStore.Images.ImageColumns.BUCKET_ID, f.toString().toLowerCase().hashCode());
		values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, f.getName().toLowerCase());
		// Read after the JPEG is written, so the size matches the file copied below.
		values.put(MediaStore.Images.ImageColumns.SIZE, imageFile.length());
		// Each call inserts a new row; the returned URI is both where the bytes go and what the
		// share sends.
		imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		// The row gets the JPEG itself, so it is the one gallery image that is shared.
		try (InputStream in = new FileInputStream(imageFile);
				OutputStream out = getContentResolver().openOutputStream(imageUri)) {
			// Copies in 8 KB chunks until read returns no more bytes; try-with-resources closes
			// both streams even when a write fails.
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
		}
		// imagePath is set only after the row has been filled. If that fails, imagePath keeps
		// its previous value.
		imagePath = imageFile.getAbsolutePath();
	}

	// Trims a 5px margin from each side when the bitmap holds any pixel other than the border colour.
	public Bitmap cropBitmapBorder(Bitmap bitmap, int nBorderColor) {

		// Each margin ends up either 0 or 5 pixels.
		int LEFT = 0, RIGHT = 0, TOP = 0, BOTTOM = 0;
		int bitmapPixelsCount = bitmap.getHeight() * bitmap.getWidth();

		int[] bitmapPixels = new int[bitmapPixelsCount];
		int startIndex;
		int endIndex;

		// Copies every pixel into one row-major array, so pixel (x, y) sits at index y * width +
		// x.
		bitmap.getPixels(bitmapPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		TOP = 0;
		// Stops at the first pixel that differs from nBorderColor.
		for (int i = 0; i < bitmapPixels.length; i++) {
			if (bitmapPixels[i] != nBorderColor) {
				TOP = 5;
				break;
			}
		}

		LEFT = 0;
		// Walks down each column by stepping j one width at a time; the break leaves only the
		// inner loop, so later columns are still scanned but LEFT stays 5.
		for (int i = 0; i < bitmap.getWidth(); i++) {

			for (int j = i; j < bitmapPixels.length; j += bitmap.getWidth()) {

				if (bitmapPixels[j] != nBorderColor) {

					LEFT = 5;
					break;

				}

			}

		}

		BOTTOM = 0;
		startIndex = bitmapPixelsCount - 1;
		endIndex = 0;
		// Scans from the last pixel backwards; any differing pixel sets BOTTOM.
		for (int i = startIndex; i >= endIndex; i--) {
			if (bitmapPixels[i] != nBorderColor) {

				BOTTOM = 5;
				break;
			}
		}

		RIGHT = 0;
		startIndex = bitmapPixelsCount - 1;
		// Starts a column walk at every index and steps one width back toward 0; any differing
		// pixel sets RIGHT.
		for (int i = startIndex; i >= 0; i--) {

			for (int j = i; j >= 0; j -= bitmap.getWidth()) {
				if (bitmapPixels[j] != nBorderColor) {

					RIGHT = 5;
					break;
				}

			}
		}

		// With all margins at 5, a 400 x 300 capture becomes the 390 x 290 region starting at (5,
		// 5). Bitmap.createBitmap rejects a width or height of zero or less, so a trimmed capture
		// needs more than 10 pixels each way.
		bitmap = Bitmap.createBitmap(bitmap, LEFT, TOP, bitmap.getWidth() - LEFT - RIGHT, bitmap.getHeight() - TOP - BOTTOM);

		return bitmap;
	}

	/**
	 * Asks for a banner sized to the current screen width in dp, taken from the resource
	 * configuration.
	 */
	public final BannerSize getAdSize() {
		return BannerSize.forScreenWidth(this, getResources().getConfiguration().screenWidthDp);
	}

	// Shows the pending app-open ad before leaving the screen.
	public void exitWithAd() {
		// Purchased sessions, and sessions with no app-open ad held, finish at once.
		if (!gstPreferences.isPurchased()) {
			if (gstPreferences.appOpenAd != null) {
				gstPreferences.appOpenAd.show(this);
				// The ad lives in gstPreferences, so this callback updates that shared field
				// rather than state of this activity.
				gstPreferences.appOpenAd.setCallback(new FullScreenCallback() {
					@Override
					public void onDismissed() {
						// A fresh ad is requested for the next exit before this screen closes.
						gstPreferences.loadAppOpenAd();
						Cash_Calculator.this.finish();
					}

					@Override
					public void onShowFailed(ShowError loadAdError) {
						// onShown may already have cleared the field; a new load is requested only
						// when no ad is held.
						if (gstPreferences.appOpenAd == null)
							gstPreferences.loadAppOpenAd();
						Cash_Calculator.this.finish();
					}

					@Override
					public void onShown() {
						// Clearing the shared field once the ad appears keeps the same ad from
						// being shown again.
						gstPreferences.appOpenAd = null;
					}
				});
			} else {
				finish();
			}
		} else {
			finish();
		}
	}

	public void openPlayStore() {
		final String appId = getApplicationContext().getPackageName();
		// A market URI needs an installed store app; without one startActivity throws
		// ActivityNotFoundException and the toast below is shown.
		Uri marketUri = Uri.parse("market://details?id=" + appId);
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
		try {
			startActivity(marketIntent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), "Can't load play store", Toast.LENGTH_LONG).show();
		}
	}

	public void saveLayoutAsJpeg(LinearLayout layout, String filename) {
		// Enables the view drawing cache so getDrawingCache returns a bitmap of the layout as
		// currently drawn.
		layout.setDrawingCacheEnabled(true);
		layout.buildDrawingCache();
		Bitmap screenShot = layout.getDrawingCache();
		// try-with-resources closes the stream before the catch runs, so the file can be deleted
		// after a failure.
		try (FileOutputStream out = new FileOutputStream(filename)) {
			// Only white counts as border. JPEG quality 100 is the maximum.
			cropBitmapBorder(screenShot, Color.WHITE).compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
		} catch (Exception e) {
			// No partial or older image is left to be shared in place of this one.
			new File(filename).delete();
		} finally {
			// The cache and its bitmap are released even when writing fails.
			layout.destroyDrawingCache();
			screenShot.recycle();
		}
	}

	public void shareApp() {
		// Sends plain text with the app name and its store link, with no chooser and no image.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		String appName = "EMI + GST + Cash Calculator";
		String appUrl = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
		intent.putExtra(Intent.EXTRA_TEXT, appName + " :\n\n" + appUrl);
		intent.setType("text/plain");
		startActivity(intent);
	}

	public void loadAd() {
		// The init listener ignores the reported status.
		AdsInitializer.initialize(this, new InitListener() {
			@Override
			public void onInitialized(InitStatus initializationStatus) {
			}
		});
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.small_ads));
		// The banner joins the container before its size is set and its request is made.
		adContainer.addView(adView);
		AdRequestSpec adRequest = new AdRequestSpec.Builder().build();
		BannerSize adSize = getAdSize();
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
		adView.setAdListener(new BannerListener() {
			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailedToLoad(LoadError error) {
				// A failed load hides the banner with GONE so it takes no layout space; a later
				// successful load makes it visible again.
				adView.setVisibility(View.GONE);
			}

			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdClicked() {
			}
		});
	}

	@Override
	public void onBackPressed() {
		// super is not called; exitWithAd finishes the activity itself, possibly after an ad.
		exitWithAd();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the same menu resource the handler below expects, holding the more-apps, share,
		// rate and buy items.
		getMenuInflater().inflate(R.menu.menu_emi, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		// adView exists only on the unpurchased path, hence both checks before destroying it.
		if (!gstPreferences.isPurchased()) {
			if (adView != null) {
				adView.destroy();
			}
		}

		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every case breaks, and super is called afterwards, so the method always returns super's
		// result.
		switch (item.getItemId()) {
			case android.R.id.home:
				// The up arrow leaves the same way as back, possibly showing an ad first.
				exitWithAd();
				break;
			case R.id._ourapp:
				Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// This flagged intent is used only if the plain view intent below finds no
				// handler. Both open the same URI, so when neither finds one a toast says so.
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));
				} catch (ActivityNotFoundException e) {
					try {
						startActivity(goToMarket);
					} catch (ActivityNotFoundException again) {
						Toast.makeText(getApplicationContext(), "Can't load play store", Toast.LENGTH_LONG).show();
					}
				}
				break;
			case R.id._share:
				shareApp();
				break;
			case R.id._rate:
				// Opens this app's store listing by package name, or shows a toast when no store
				// app handles it.
				openPlayStore();
				break;
			case R.id._buypro:
				startActivity(new Intent(this, Buy_Premium.class));
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
