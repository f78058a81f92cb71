package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The GST keypad evaluates expressions; the rate buttons, the custom rate dialog, Share. */
@RunWith(RobolectricTestRunner.class)
public class GstCalculatorTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    private GST_CalculatorN gst;

    @Before
    public void open() {
        gst = AppHost.start(GST_CalculatorN.class).get();
    }

    /** Presses the keys in order: digits, ".", operators, "=", "C" (clear) and "<" (delete). */
    private void press(String keys) {
        for (char key : keys.toCharArray()) {
            int id = switch (key) {
                case '0' -> R.id.zero;
                case '1' -> R.id.one;
                case '2' -> R.id.two;
                case '3' -> R.id.three;
                case '4' -> R.id.four;
                case '5' -> R.id.five;
                case '6' -> R.id.six;
                case '7' -> R.id.seven;
                case '8' -> R.id.eight;
                case '9' -> R.id.nine;
                case '.' -> R.id.point;
                case '+' -> R.id.plus;
                case '-' -> R.id.minus;
                case '*' -> R.id.multi;
                case '/' -> R.id.divide;
                case '=' -> R.id.equal;
                case 'C' -> R.id.clear;
                case '<' -> R.id.del;
                default -> throw new IllegalArgumentException("no key " + key);
            };
            gst.findViewById(id).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) gst.findViewById(id)).getText().toString();
    }

    @Test
    public void keypadEvaluatesWithPrecedence() {
        press("2+3*4=");
        assertEquals("14", text(R.id.inputTextView));
    }

    @Test
    public void keypadRefusesAndReportsBadExpressions() {
        press("5+=");
        assertEquals("Not evaluable", ShadowToast.getTextOfLatestToast());
        assertEquals("5+", text(R.id.inputTextView));

        // Deleting the operator makes the expression evaluable again.
        press("<");
        assertEquals("5", text(R.id.inputTextView));
        press("*2.5=");
        assertEquals("12.5", text(R.id.inputTextView));

        press("C5/0=");
        assertEquals("error", text(R.id.inputTextView));

        // A point at the start gets its zero, a second point in one number is refused,
        // and a minus may start the expression but no other operator may follow it.
        press("C.5.");
        assertEquals("0.5", text(R.id.inputTextView));
        press("C-*3=");
        assertEquals("-3", text(R.id.inputTextView));
    }

    @Test
    public void rateButtonsFillTheGstPanel() {
        assertEquals("+18%", text(R.id.gst_18));
        assertEquals(View.INVISIBLE, gst.findViewById(R.id.gst_detail).getVisibility());
        press("100*2=");
        gst.findViewById(R.id.gst_18).performClick();
        assertEquals(View.VISIBLE, gst.findViewById(R.id.gst_detail).getVisibility());
        assertEquals("18.0", text(R.id.cgst));
        assertEquals("18.0", text(R.id.sgst));
        assertEquals("+36.0", text(R.id.gst));
        assertEquals("236.0", text(R.id.total_with_gst));

        // A display that is no number, here an unevaluated expression, leaves no older figures.
        press("+5");
        gst.findViewById(R.id.gst_18).performClick();
        assertEquals(View.INVISIBLE, gst.findViewById(R.id.gst_detail).getVisibility());

        // A minus rate takes the GST that the amount already includes.
        press("C236=");
        gst.findViewById(R.id.gst_m18).performClick();
        assertEquals("-18", text(R.id.cgst));
        assertEquals("-36", text(R.id.gst));
        assertEquals("200", text(R.id.total_with_gst).trim());
        press("-1");
        gst.findViewById(R.id.gst_m18).performClick();
        assertEquals(View.INVISIBLE, gst.findViewById(R.id.gst_detail).getVisibility());
    }

    @Test
    public void customRateDialogAndShare() {
        gst.findViewById(R.id.cust_gstp).performClick();
        assertEquals("Enter Calculate Value", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        press("200=");
        gst.findViewById(R.id.cust_gstp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue("an empty rate keeps the dialog", dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_custgstrate)).setText(".");
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue("a rate that is no number keeps the dialog", dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_custgstrate)).setText("10");
        dialog.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("+20.0", text(R.id.gst));
        assertEquals("220.0", text(R.id.total_with_gst));

        shadowOf(gst).clickMenuItem(R.id._share);
        Intent send = shadowOf(gst).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Price Without GST: 200"));
        assertTrue(shared, shared.contains("Price With GST :220.0"));

        // The custom minus rate shows the included GST with one minus sign.
        press("C236=");
        gst.findViewById(R.id.cust_gstm).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_custgstrate)).setText("18");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("-36", text(R.id.gst));
    }
}
