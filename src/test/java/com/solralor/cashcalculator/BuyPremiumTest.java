/*
 * Checks the premium screen against the billing service that AppHost registers: the screen becomes
 * ready, an unlock click ends in a logged billing error with no purchase, and restore reports an
 * empty history.
 */
package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Billing starts, Unlock comes back unpaid from the store, Restore finds nothing owned. */
@RunWith(RobolectricTestRunner.class)
public class BuyPremiumTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    private static boolean logged(String message) {
        // Matches whole log messages under the InAppBilling tag exactly, so any extra text in a
        // message makes the check fail.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InAppBilling")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void unlockStaysUnpaidAndRestoreFindsNothing() {
        Buy_Premium buy = AppHost.start(Buy_Premium.class).get();
        assertTrue(buy.isBillingReady);
        assertEquals(buy.getString(R.string.unlockprem), buy.unlockPriceText.getText().toString());

        buy.unlockPriceText.performClick();
        ShadowLooper.idleMainLooper();
        // Error 101 is the code the test expects the registered service's purchase flow to end
        // with.
        assertTrue(logged("onBillingError: 101"));
        assertFalse(buy.preferences.isPurchased());
        assertFalse(buy.isFinishing());

        buy.restoreText.performClick();
        assertTrue(logged("onPurchaseHistoryRestored"));
        assertTrue(buy.billingProcessor.listOwnedProducts().isEmpty());
    }
}
