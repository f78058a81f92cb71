/*
 * Drives the app's screens through AppHost under Robolectric and checks ad behaviour from the
 * outside. It covers banner visibility after a failed load, the full-screen ad that delays
 * finishing until Close is pressed, and the app-open ad after a return to the foreground. It also
 * checks that no ad appears once GST_Preferences records a purchase. Each test runs inside an
 * AppHost.Session, so the activities started here are closed afterwards.
 */
package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AdRequestSpec;

/** Banners, the full-screen ad on leaving a screen, the app-open ad; no ad once purchased. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    @Test
    public void bannerHidesWhenTheServiceRefusesIt() {
        Setting_activityN settings = AppHost.start(Setting_activityN.class).get();
        assertEquals(View.VISIBLE, settings.adView.getVisibility());

        // An empty ad unit id makes the load fail, and the test expects the banner to hide in
        // response.
        settings.adView.setAdUnitId("");
        settings.adView.loadAd(new AdRequestSpec.Builder().build());
        // The load reports back through posted work, so the main looper must run before visibility
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, settings.adView.getVisibility());
    }

    @Test
    public void leavingAScreenShowsTheAdAndFinishesOnlyAfterClose() {
        Cash_Calculator cash = AppHost.start(Cash_Calculator.class).get();
        cash.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(cash.isFinishing());
        assertNull("the shown ad is not shown twice", GST_Preferences.getInstance().appOpenAd);

        assertTrue(AppHost.pressClose());
        assertTrue(cash.isFinishing());
        assertTrue("a new ad is loaded", GST_Preferences.getInstance().appOpenAd != null);
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        ActivityController<Open_activity> home = AppHost.start(Open_activity.class);
        // Idling four seconds lets delayed work from the start run first, so dialogsBefore counts
        // every dialog shown up to this point.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        int dialogsBefore = ShadowDialog.getShownDialogs().size();

        // Stopping and then restarting the only activity takes the process to the background and
        // back; the one-second idle between covers the process lifecycle's delay before it reports
        // the app as stopped.
        home.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.restart().resume();
        ShadowLooper.idleMainLooper();

        assertEquals(dialogsBefore + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(AppOpenManager.isShowingAd);
        assertTrue(AppHost.pressClose());
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void purchasedUserSeesNoAd() {
        GST_Preferences.getInstance().setPurchased(true);
        Open_activity home = AppHost.start(Open_activity.class).get();
        assertNull(home.adView);
        // The container has no child, so no banner view was added at all, rather than being added
        // and hidden.
        assertEquals(0, ((android.view.ViewGroup) home.findViewById(R.id.ad_view_container)).getChildCount());

        GST_CalculatorN gst = AppHost.start(GST_CalculatorN.class).get();
        gst.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(gst.isFinishing());
        // pressClose answers false because no dialog with a Close button is showing; the back
        // press finished the screen directly.
        assertFalse(AppHost.pressClose());

        Setting_activityN settings = AppHost.start(Setting_activityN.class).get();
        assertEquals(View.GONE, settings.buyButton.getVisibility());
        assertNull(settings.adView);
    }
}
