package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** J5: each share button writes a JPEG of its layout and opens a share chooser with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    private void assertShared(Activity activity, int shareButton, String fileName) {
        activity.findViewById(shareButton).performClick();
        File jpeg = new File(activity.getFilesDir(), fileName);
        assertTrue(fileName + " written", jpeg.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("share chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void cashCounterSharesItsLayout() {
        Cash_Calculator cash = AppHost.start(Cash_Calculator.class).get();
        cash.count500Input.setText("3");
        assertShared(cash, R.id.iv_share, "cashcalci.jpg");
    }

    @Test
    public void emiSharesItsLayout() {
        Emi_Calci emi = AppHost.start(Emi_Calci.class).get();
        assertShared(emi, R.id.btn_share, "emicalculation.jpg");
    }

    @Test
    public void compareSharesItsLayout() {
        CompareEmi_Calci compare = AppHost.start(CompareEmi_Calci.class).get();
        assertShared(compare, R.id.btn_share, "compareemi.jpg");
    }

    @Test
    public void statisticsSharesItsTable() {
        Emi_Statistics statistics = AppHost.start(Emi_Statistics.class).get();
        assertShared(statistics, R.id.iv_share, "emistatics.jpg");
    }
}
