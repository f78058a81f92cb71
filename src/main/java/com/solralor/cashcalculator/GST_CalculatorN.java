/*
 * Turns the number on a calculator display into GST figures. The digit, operator and action
 * listeners build the `expression` string and keep its flags in step, and equals replaces that
 * string with the value ExpressionEvaluator computes. A tap on a GST rate, preset or typed into a
 * dialog, reads the displayed number. It computes either the tax added on top or the tax contained
 * in the price, splits it into two equal CGST and SGST halves and fills a detail panel. onCreate
 * must find the views before wiring listeners or calling reset, and must fetch the preferences
 * before applyGstRates. Back and up navigation both leave through exitWithAd.
 */
package com.solralor.cashcalculator;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import java.text.DecimalFormat;

import unnamed.ExpressionEvaluator;
import unnamed.FullScreenCallback;
import unnamed.ShowError;

public class GST_CalculatorN extends AppCompatActivity {


    /**
     * Keypad text being built; updateDisplay copies it verbatim into inputText, so it is the only
     * source of the display except for the "error" text set after a failed evaluation.
     */
    public String expression;
    /**
     * True while the number currently being typed may still take a decimal point.
     */
    public boolean canEnterDecimal;
    /**
     * canEvaluate refuses while this is above zero; reset() sets it back to zero.
     */
    public int openParens;
    /**
     * True when the last entry is a digit or point, so an operator or equals may follow; an
     * operator sets it false and a digit sets it true.
     */
    public boolean endsWithNumber;
    public DigitClickListener digitListener;
    public OperatorClickListener operatorListener;
    public boolean operatorPending;
    public ActionClickListener actionListener;
    public TextView inputText, zeroButton, oneButton, twoButton, threeButton
            , fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton
            , doubleZeroButton, pointButton, equalButton;
    public TextView plusButton, minusButton, multiplyButton, divideButton,
            customGstPlusButton, customGstMinusButton;
    public EditText customRateInput;
    public TextView clearButton;
    public ImageView deleteButton;
    /**
     * Last rate parsed in the custom-rate dialog; it is passed straight to showGstAdded or
     * showGstRemoved.
     */
    public Double customRate = 0.00d;
    /**
     * Rates used by the ten preset GST buttons; applyGstRates loads them from the preference keys
     * gst1 to gst5, so the names give only the default values.
     */
    public double rate3, rate5, rate12, rate18, rate28;
    public LinearLayout gstDetailLayout;
    public TextView totalText, gstPlus3Text, gstPlus5Text, gstPlus12Text, gstPlus18Text,
            gstPlus28Text, gstMinus3Text, gstMinus5Text,
            gstMinus12Text, gstMinus18Text, gstMinus28Text,
            cgstText, sgstText, gstAmountText, cgstLabel,
            sgstLabel, gstLabel, totalWithGstText;

    public CustomGstClickListener customGstListener;
    /**
     * Assigned in onCreate after reset(); applyGstRates, exitWithAd and their callbacks read it,
     * so none of them may run before that assignment.
     */
    public GST_Preferences preferences;

    /**
     * Prefix for the GST amount text: "+" when tax is added, empty when it is removed, because the
     * removed amount is already negative and formats with its own minus sign.
     */
    public String sign = "";

    /**
     * Returns the keypad to its starting state and hides the GST panel, since panel figures refer
     * to a number that is now gone. It needs bindViews to have run first.
     */
    public void reset() {
        expression = "";
        canEnterDecimal = true;
        openParens = 0;
        endsWithNumber = false;
        gstDetailLayout.setVisibility(View.INVISIBLE);
        updateDisplay();
    }

    /**
     * Looks up every view by id; all later methods, and the identity checks in the listeners,
     * depend on these fields being set first.
     */
    public void bindViews() {
        inputText = findViewById(R.id.inputTextView);
        zeroButton = findViewById(R.id.zero);
        doubleZeroButton = findViewById(R.id.twozero);
        oneButton = findViewById(R.id.one);
        twoButton = findViewById(R.id.two);
        threeButton = findViewById(R.id.three);
        fourButton = findViewById(R.id.four);
        fiveButton = findViewById(R.id.five);
        sixButton = findViewById(R.id.six);
        sevenButton = findViewById(R.id.seven);
        eightButton = findViewById(R.id.eight);
        nineButton = findViewById(R.id.nine);
        pointButton = findViewById(R.id.point);
        multiplyButton = findViewById(R.id.multi);
        divideButton = findViewById(R.id.divide);
        minusButton = findViewById(R.id.minus);
        plusButton = findViewById(R.id.plus);
        equalButton = findViewById(R.id.equal);
        customGstPlusButton = findViewById(R.id.cust_gstp);
        customGstMinusButton = findViewById(R.id.cust_gstm);
        clearButton = findViewById(R.id.clear);
        deleteButton = findViewById(R.id.del);
        totalText = findViewById(R.id.total_text);
        gstPlus3Text = findViewById(R.id.gst_3);
        gstPlus5Text = findViewById(R.id.gst_5);
        gstPlus12Text = findViewById(R.id.gst_12);
        gstPlus18Text = findViewById(R.id.gst_18);
        gstPlus28Text = findViewById(R.id.gst_28);
        gstMinus3Text = findViewById(R.id.gst_m3);
        gstMinus5Text = findViewById(R.id.gst_m5);
        gstMinus12Text = findViewById(R.id.gst_m12);
        gstMinus18Text = findViewById(R.id.gst_m18);
        gstMinus28Text = findViewById(R.id.gst_m28);
        cgstText = findViewById(R.id.cgst);
        sgstText = findViewById(R.id.sgst);
        gstAmountText = findViewById(R.id.gst);
        cgstLabel = findViewById(R.id.cgst_text);
        sgstLabel = findViewById(R.id.sgst_text);
        gstLabel = findViewById(R.id.gst_text);
        totalWithGstText = findViewById(R.id.total_with_gst);
        gstDetailLayout = findViewById(R.id.gst_detail);
    }

    /**
     * Sets the five rates and the labels of the ten GST buttons. An empty gst1 value counts as
     * first use: the defaults are shown and saved. Otherwise each stored key is parsed, and a key
     * that is absent leaves its rate field and labels as they were.
     */
    public void applyGstRates() {
        if (preferences.getPreference("gst1").equals("")) {
            gstPlus3Text.setText("+" + "3%");
            gstPlus5Text.setText("+" + "5%");
            gstPlus12Text.setText("+" + "12%");
            gstPlus18Text.setText("+" + "18%");
            gstPlus28Text.setText("+" + "28%");
            gstMinus3Text.setText("-" + "3%");
            gstMinus5Text.setText("-" + "5%");
            gstMinus12Text.setText("-" + "12%");
            gstMinus18Text.setText("-" + "18%");
            gstMinus28Text.setText("-" + "28%");

            rate3 = 3;
            rate5 = 5;
            rate12 = 12;
            rate18 = 18;
            rate28 = 28;

            // Saving here means the next call takes the else branch and reads the stored values.
            preferences.saveGstRates("3", "5", "12", "18", "28");

        } else {
            if (preferences.preferences.contains("gst1")) {
                // The default passed to getString is used only if the key vanished between
                // contains and getString; the label lines pass an empty default instead.
                rate3 = Double.parseDouble(preferences.preferences.getString("gst1", "3"));
                gstPlus3Text.setText("+" + preferences.preferences.getString("gst1", "") + "%");
                gstMinus3Text.setText("-" + preferences.preferences.getString("gst1", "") + "%");
            }
            if (preferences.preferences.contains("gst2")) {
                rate5 = Double.parseDouble(preferences.preferences.getString("gst2", "5"));
                gstPlus5Text.setText("+" + preferences.preferences.getString("gst2", "") + "%");
                gstMinus5Text.setText("-" + preferences.preferences.getString("gst2", "") + "%");
            }
            if (preferences.preferences.contains("gst3")) {
                rate12 = Double.parseDouble(preferences.preferences.getString("gst3", "12"));
                gstPlus12Text.setText("+" + preferences.preferences.getString("gst3", "") + "%");
                gstMinus12Text.setText("-" + preferences.preferences.getString("gst3", "") + "%");
            }
            if (preferences.preferences.contains("gst4")) {
                rate18 = Double.parseDouble(preferences.preferences.getString("gst4", "18"));
                gstPlus18Text.setText("+" + preferences.preferences.getString("gst4", "") + "%");
                gstMinus18Text.setText("-" + preferences.preferences.getString("gst4", "") + "%");
            }
            if (preferences.preferences.contains("gst5")) {
                rate28 = Double.parseDouble(preferences.preferences.getString("gst5", "28"));
                gstPlus28Text.setText("+" + preferences.preferences.getString("gst5", "") + "%");
                gstMinus28Text.setText("-" + preferences.preferences.getString("gst5", "") + "%");
            }
        }
    }

    /**
     * Shows the tax added on top of the displayed number at the given percent. An empty display
     * returns without touching the panel, so its visibility stays as it was.
     */
    public void showGstAdded(double rate) {
        try {

            if (inputText.getText().toString().isEmpty()) {

                return;
            }
            gstDetailLayout.setVisibility(View.VISIBLE);
            // The display must hold a plain number, as it does after equals; text with an
            // operator, a lone "-" or "error" throws into the catch, which hides the panel.
            Double value = Double.valueOf(inputText.getText().toString());
            // Example: display 200 at rate 18 gives gstAmount 36, and CGST and SGST of 18 each;
            // totalWithGstText shows 236.0.
            double gstAmount = (value * rate) / 100;
            double cgstAmount = gstAmount / 2;
            double sgstAmount = gstAmount / 2;
            Log.e("GSTS", gstAmount + " " + cgstAmount + " " + sgstAmount + " ");
            // The parameter is halved for the CGST and SGST labels, so the GST label doubles it
            // back; for rate 18 the labels read 9.0% and 18.0%.
            rate = rate / 2;
            cgstLabel.setText("CGST" + " [ " + rate + "% ]");
            sgstLabel.setText("SGST" + " [ " + rate + "% ]");
            gstLabel.setText("GST" + " [ " + (rate * 2) + "% ]");

            // These amounts are shown as raw double text, so a value such as 33.333333333333336
            // appears in full, unlike the two-decimal format in showGstRemoved.
            cgstText.setText(cgstAmount + "");
            sgstText.setText(sgstAmount + "");
            gstAmountText.setText(sign + gstAmount);
            totalText.setText("TOTAL [" + value + " + " + gstAmount + "]");
            totalWithGstText.setText((value + gstAmount) + "");
        } catch (Exception e) {
            // No figures of an older value stay on show for a display that is not a number.
            gstDetailLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Wires each preset button to its rate field. The field is read when the button is tapped, not
     * when the listener is created, so rates loaded later by applyGstRates still apply.
     */
    public void setGstListeners() {
        gstPlus3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign = "+";
                showGstAdded(rate3);
            }
        });
        gstPlus5Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign = "+";
                showGstAdded(rate5);
            }
        });
        gstPlus12Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign = "+";
                showGstAdded(rate12);
            }
        });
        gstPlus18Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign = "+";
                showGstAdded(rate18);
            }
        });
        gstPlus28Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign = "+";
                showGstAdded(rate28);
            }
        });

        gstMinus3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal clears the prefix; the negative amount supplies its own sign.
                sign = "";
                showGstRemoved(rate3);
            }
        });
        gstMinus5Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign = "";
                showGstRemoved(rate5);
            }
        });
        gstMinus12Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign = "";
                showGstRemoved(rate12);
            }
        });
        gstMinus18Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign = "";
                showGstRemoved(rate18);
            }
        });
        gstMinus28Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign = "";
                showGstRemoved(rate28);
            }
        });
    }

    /**
     * Shows the tax already contained in the displayed price at the given percent, as a negative
     * amount, and the price without it.
     */
    public void showGstRemoved(double rate) {
        try {

            // An empty display leaves the panel untouched, as in showGstAdded.
            if (inputText.getText().toString().isEmpty()) {
                return;
            }
            gstDetailLayout.setVisibility(View.VISIBLE);

            Double value = Double.valueOf(inputText.getText().toString());
            // GST contained in a GST-inclusive price, as a negative amount
            double gstAmount = -(value - value / (rate + 100) * 100);
            // Example: display 118 at rate 18 gives 118 / 118 * 100 = 100, so gstAmount = -(118 -
            // 100) = -18 and each half is -9.
            double cgstAmount = gstAmount / 2;
            double sgstAmount = gstAmount / 2;
            double halfRate = rate / 2;
            cgstLabel.setText("CGST" + " [ " + halfRate + "% ]");
            sgstLabel.setText("SGST" + " [ " + halfRate + "% ]");
            gstLabel.setText("GST" + " [ " + rate + "% ]");

            // "#.##" keeps at most two decimal places and drops trailing zeros, so -9.0 shows as
            // -9 and 9.125 as 9.12 under the formatter's default half-even rounding.
            cgstText.setText(new DecimalFormat("#.##").format(cgstAmount) + "");
            sgstText.setText(new DecimalFormat("#.##").format(sgstAmount) + "");
            gstAmountText.setText(sign + new DecimalFormat("#.##").format(gstAmount));
            // The total line shows the value followed by the negative amount with its own sign,
            // such as "TOTAL [118 -18]".
            totalText.setText("TOTAL [" + new DecimalFormat("#.##").format(value) + " " +
                    new DecimalFormat("#.##").format(gstAmount) + "]");

            // value plus the negative amount is the price before tax; in the 118 at 18% example
            // this shows " 100".
            totalWithGstText.setText(" " + new DecimalFormat("#.##").format((value + gstAmount)));

        } catch (Exception e) {
            // As in showGstAdded: a display that is not a number leaves no older figures on show.
            gstDetailLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Evaluation needs a non-empty expression, no open parentheses, and a last entry that is a
     * number rather than an operator, which endsWithNumber tracks.
     */
    public boolean canEvaluate() {
        if (expression.equals("")) {
            return false;
        }
        if (openParens > 0) {
            return false;
        }
        if (!endsWithNumber) {
            return false;
        }
        return true;
    }

    /**
     * Leaves the activity, showing a full-screen ad first when the user has not purchased and one
     * is loaded. In that case finish() waits for the ad to be dismissed or to fail to show; in
     * every other case it runs at once.
     */
    public void exitWithAd() {
        if (!preferences.isPurchased()) {
            if (preferences.interstitialAd != null) {
                preferences.interstitialAd.show(this);
                // The callback is set after show() is called, so finishing the activity depends on
                // the callback events coming after this point.
                preferences.interstitialAd.setCallback(new FullScreenCallback() {
                    @Override
                    public void onDismissed() {
                        preferences.loadInterstitialAd();
                        finish();
                    }

                    @Override
                    public void onShowFailed(ShowError error) {
                        // A new ad is requested only if no ad is held any more; then the activity
                        // closes anyway.
                        if (preferences.interstitialAd == null)
                            preferences.loadInterstitialAd();
                        finish();

                    }

                    @Override
                    public void onShown() {
                        // Dropping the reference once shown means the same ad object is not shown
                        // again, and onShowFailed can tell that a reload is needed.
                        preferences.interstitialAd = null;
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
     * Opens the store page for this app's own package through a market URI; when no activity can
     * handle that URI, a toast reports it instead of crashing.
     */
    public void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "Can't load play store",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The single place where expression reaches the screen; every keypad path that changes
     * expression ends here.
     */
    public final void updateDisplay() {
        inputText.setText(expression);
    }

    /**
     * One instance of each listener class is shared by its buttons; each listener tells them apart
     * by comparing the view with the fields, so bindViews must run before this.
     */
    public void setClickListeners() {
        actionListener = new ActionClickListener();
        digitListener = new DigitClickListener();
        operatorListener = new OperatorClickListener();
        customGstListener = new CustomGstClickListener();

        zeroButton.setOnClickListener(digitListener);
        doubleZeroButton.setOnClickListener(digitListener);
        oneButton.setOnClickListener(digitListener);
        twoButton.setOnClickListener(digitListener);
        threeButton.setOnClickListener(digitListener);
        fourButton.setOnClickListener(digitListener);
        fiveButton.setOnClickListener(digitListener);
        sixButton.setOnClickListener(digitListener);
        sevenButton.setOnClickListener(digitListener);
        eightButton.setOnClickListener(digitListener);
        nineButton.setOnClickListener(digitListener);
        pointButton.setOnClickListener(digitListener);
        plusButton.setOnClickListener(operatorListener);
        minusButton.setOnClickListener(operatorListener);
        multiplyButton.setOnClickListener(operatorListener);
        divideButton.setOnClickListener(operatorListener);
        equalButton.setOnClickListener(actionListener);
        clearButton.setOnClickListener(actionListener);
        deleteButton.setOnClickListener(actionListener);
        customGstPlusButton.setOnClickListener(customGstListener);
        customGstMinusButton.setOnClickListener(customGstListener);

    }

    /**
     * Asks for a custom percent and then applies it. type "Plus" adds tax and "Minus" removes it;
     * any other value only closes the dialog after a valid number is entered.
     */
    public void showCustomRateDialog(final String type) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.set_rate);
        dialog.setTitle("Heading...");
        // Reassigned on every call, so the OK handler reads the field of the dialog it belongs to.
        customRateInput = dialog.findViewById(R.id.et_custgstrate);
        Button ok = dialog.findViewById(R.id.btnOk);
        Button cancel = dialog.findViewById(R.id.btnCancel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field, or one that is not a number, keeps the dialog open.
                if (!customRateInput.getText().toString().isEmpty()) {
                    try {
                        customRate = Double.parseDouble(customRateInput.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The sign field was already set by CustomGstClickListener before the dialog
                    // opened, so the shown amount has the matching prefix.
                    if (type.equals("Plus")) {
                        showGstAdded(customRate);
                    } else if (type.equals("Minus")) {
                        showGstRemoved(customRate);
                    }
                    dialog.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shares the figures as plain text. It reads whatever the panel views currently hold, even
     * when the panel is hidden or holds figures from an earlier number, together with the current
     * display.
     */
    public void shareResult() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The display is labelled the price without GST; after a removal it is the inclusive price
        // and the GST figure is negative.
        String text =
                "Price Without GST: " + inputText.getText().toString() + "\n" +
                        gstLabel.getText().toString() + "= \t\t" + gstAmountText.getText().toString() + "\n" +
                        "----------------\n" +
                        "Price With GST :" + totalWithGstText.getText().toString();
        // Appends a store link built from this app's package name.
        text+= "\n\nCash Counter and GST Calculator :\n\nhttps://play.google.com/store/apps/details?id="
                + getApplicationContext().getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }


    @Override
    public void onBackPressed() {
        // Back goes through the same ad-then-finish path as the toolbar's up button.
        exitWithAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views are found before listeners are wired and before reset() touches
        // them, and preferences are fetched before applyGstRates reads them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gst_calci);
        ButterKnife.bind(this);
        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources()
                        .getString(R.string.gst_calc));

        bindViews();
        setClickListeners();
        reset();
        setGstListeners();
        // Leaves the panel hidden on start even though no GST button has been tapped yet.
        gstDetailLayout.setVisibility(View.INVISIBLE);
        preferences = GST_Preferences.getInstance();
        applyGstRates();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reused for both the settings and the purchase screens.
        Intent setting = null;

        switch (item.getItemId()){
            case R.id._settings:
                setting = new Intent(this, Setting_activityN.class);
                startActivity(setting);
                break;
            case R.id._rate:
                rateApp();
                break;
            case R.id._ourapp:
                Uri uriUrl = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                Intent ourapp = new Intent(Intent.ACTION_VIEW, uriUrl);
                ourapp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // If no activity handles the plain VIEW intent, the same link is retried with the
                // flagged intent; when that fails too, a toast says so.
                try {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps" +
                                            "/developer?id=Example+Developer")));
                } catch (ActivityNotFoundException activNotFoundEx) {
                    try {
                        startActivity(ourapp);
                    } catch (ActivityNotFoundException again) {
                        Toast.makeText(getApplicationContext(), "Can't load play store", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id._buypro:
                setting = new Intent(this, Buy_Premium.class);
                startActivity(setting);
                break;
            case R.id._share:
                shareResult();
                break;

        }

        // A second switch handles the toolbar's up arrow, which leaves through exitWithAd like the
        // back key.
        switch (item.getItemId()){
            case android.R.id.home:
                exitWithAd();
                break;
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Appends the pressed digit, "00" or a point to the expression, and marks it as ending in a
     * number so an operator or equals may follow.
     */
    public class DigitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String digit = "a";
            if (v == zeroButton) {

                // Only a whole expression of exactly "0" blocks a further zero; "00" and zeros
                // after an operator are not checked.
                if (expression.equals("0")) {
                    return;
                }
                digit = "0";



            } else if (v == doubleZeroButton) {


                // The double zero has no guard, so an empty expression can become "00".
                digit = "00";

            } else if (v == oneButton) {

                digit = "1";

            } else if (v == twoButton) {

                digit = "2";


            } else if (v == threeButton) {

                digit = "3";



            } else if (v == fourButton) {

                digit = "4";

            } else if (v == fiveButton) {

                digit = "5";

            } else if (v == sixButton) {

                digit = "6";

            } else if (v == sevenButton) {

                digit = "7";



            } else if (v == eightButton) {

                digit = "8";



            } else if (v == nineButton) {

                digit = "9";


            } else if (v == pointButton) {

                // Only one point per number; the flag is set again by an operator, by deleting the
                // point, by a result without a point, or by reset().
                if (!canEnterDecimal) {
                    return;
                }

                // A point after an operator or at the start gets a leading zero
                if (expression.equals("") || !ExpressionEvaluator.isNumber(expression.charAt(expression.length() - 1))) {
                    digit = "0.";

                } else {
                    digit = ".";

                }
                canEnterDecimal = false;
            }

            // Example: on "12+", a point gives "12+0." and then 5 gives "12+0.5"; the leading zero
            // comes from the point branch.
            expression = expression.concat(digit);
            endsWithNumber = true;
            // Any digit cancels the pending-operator flag set by OperatorClickListener.
            operatorPending = false;
            updateDisplay();
        }
    }

    /**
     * Appends +, -, * or / after a number; a second operator in a row is ignored rather than
     * replacing the first, so "5*" followed by + stays "5*".
     */
    public class OperatorClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Starts as "-" so the minus branch needs no assignment of its own.
            String operator = "-";
            if (v == plusButton) {

                operator = "+";
                // Each branch sets operatorPending before the endsWithNumber check, so it becomes
                // true even when the operator is then refused.
                operatorPending = true;
            } else if (v == minusButton) {

                // A minus on an empty expression starts a negative first number; endsWithNumber
                // stays false, so no other operator can follow until a digit is entered.
                if (expression.equals("")) {
                    expression = "-";
                    updateDisplay();
                    return;
                }
                operatorPending = true;
            } else if (v == multiplyButton) {

                operator = "*";
                operatorPending = true;
            } else if (v == divideButton) {

                operator = "/";
                operatorPending = true;
            } else {
                return;
            }

            if (!endsWithNumber) {

                return;
            }

            expression = expression.concat(operator);

            endsWithNumber = false;
            // After an operator the next number is new and may take its own point.
            canEnterDecimal = true;
            updateDisplay();
        }
    }

    /**
     * Handles clear, delete and equals in turn with separate ifs; every path that does not return
     * ends in updateDisplay.
     */
    public class ActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v == clearButton) {
                reset();
            }
            if (v == deleteButton) {

                if (expression.length() > 0) {

                    // Removing an operator exposes a number again, so endsWithNumber turns back
                    // on; the check after the removal turns it off if an operator is left last or
                    // the expression is now empty.
                    if (!ExpressionEvaluator.isNumber(expression.charAt(expression.length() - 1))) {

                        endsWithNumber = true;
                    }
                    // A deleted point may be entered again.
                    if (expression.charAt(expression.length() - 1) == '.') {
                        canEnterDecimal = true;
                    }
                    // Example: "12+" loses the '+', endsWithNumber turns on, and "12" ends in a
                    // digit, so it stays on; "12+3" loses the '3' and, since "12+" ends in an
                    // operator, it turns off.
                    expression = expression.substring(0, expression.length() - 1);

                    if (!expression.equals("")) {

                        if (!ExpressionEvaluator.isNumber(expression.charAt(expression.length() - 1))) {

                            endsWithNumber = false;
                        }
                    } else {
                        endsWithNumber = false;
                    }
                }
            }
            if (v == equalButton) {
                // Any earlier GST figures are hidden because the number they refer to is about to
                // change.
                gstDetailLayout.setVisibility(View.INVISIBLE);
                if (!canEvaluate()) {
                    Toast.makeText(GST_CalculatorN.this, "Not evaluable", Toast.LENGTH_SHORT).show();
                } else {
                    // Evaluated only when canEvaluate passes, so the evaluator never sees an empty
                    // string, a trailing operator or open parentheses.
                    ExpressionEvaluator.Result result = ExpressionEvaluator.evaluate(expression);
                    try {
                        // On error reset() empties expression, then the display is set to "error"
                        // and the method returns; reaching updateDisplay would overwrite "error"
                        // with the empty expression.
                        if (result.hasError) {
                            reset();
                            inputText.setText("error");
                            return;
                        } else {
                            // The result replaces the expression, so further keys extend it and
                            // the GST buttons can parse it from the display.
                            expression = result.toString();
                            endsWithNumber = true;
                            // The result is the number now being entered: it takes a point only
                            // if it has none.
                            canEnterDecimal = !expression.contains(".");
                        }
                    } catch (Exception e) {

                    }
                }
            }
            // Runs after clear, after delete, and after a failed check or successful evaluation on
            // equals.
            updateDisplay();
        }
    }

    /**
     * Opens the custom-rate dialog for adding or removing tax, but only when something has been
     * entered.
     */
    public class CustomGstClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The check is on expression, not on the display, so after an error (display "error",
            // expression empty) the toast is shown instead of the dialog.
            if (expression.equals("")) {
                Toast.makeText(getApplicationContext(), "Enter Calculate Value", Toast.LENGTH_SHORT).show();

            } else {
                if (v == customGstPlusButton) {

                    // The sign is set before the dialog opens because the dialog's OK handler
                    // calls showGstAdded or showGstRemoved, which read it.
                    sign = "+";
                    showCustomRateDialog("Plus");
                }

                if (v == customGstMinusButton) {

                    sign = "";
                    showCustomRateDialog("Minus");
                }
            }
        }
    }

}
