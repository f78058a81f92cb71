package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The overflow menus of the Cash, EMI, Compare, Statistics and GST screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    private static final String PACKAGE = "com.solralor.cashcalculator";

    /** The screens with the menu_emi items (our apps, share, rate, buy pro). */
    private static List<Activity> emiMenuScreens() {
        return Arrays.asList(AppHost.start(Cash_Calculator.class).get(), AppHost.start(Emi_Calci.class).get(),
                AppHost.start(CompareEmi_Calci.class).get(), AppHost.start(Emi_Statistics.class).get());
    }

    private static List<Activity> allScreens() {
        List<Activity> screens = new ArrayList<>(emiMenuScreens());
        screens.add(AppHost.start(GST_CalculatorN.class).get());
        return screens;
    }

    /** Picks the item from the screen's toolbar menu, as a user does. */
    private static void choose(Activity screen, int item) {
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(screen.getLocalClassName() + " menu item", menu.findItem(item));
        menu.performIdentifierAction(item, 0);
    }

    private static Intent started(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(screen.getLocalClassName() + " started nothing", intent);
        return intent;
    }

    @Test
    public void rateOpensTheStoreListing() {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Activity screen : allScreens()) {
            ShadowToast.reset();
            choose(screen, R.id._rate);
            Intent intent = started(screen);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(market.getData(), intent.getData());
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void rateWithoutAStoreToasts() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Activity screen : allScreens()) {
            ShadowToast.reset();
            choose(screen, R.id._rate);
            assertEquals(screen.getLocalClassName(), "Can't load play store", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        for (Activity screen : emiMenuScreens()) {
            choose(screen, R.id._share);
            Intent intent = started(screen);
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals("text/plain", intent.getType());
            assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                    "https://play.google.com/store/apps/details?id=" + PACKAGE));
        }
    }

    @Test
    public void ourAppsOpensTheDeveloperPage() {
        for (Activity screen : allScreens()) {
            choose(screen, R.id._ourapp);
            Intent intent = started(screen);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https", intent.getData().getScheme());
            assertEquals("play.google.com", intent.getData().getHost());
        }
    }

    @Test
    public void buyProOpensBuyPremiumAndSettingsOpensGstSettings() {
        for (Activity screen : allScreens()) {
            choose(screen, R.id._buypro);
            AppHost.startNext(screen, Buy_Premium.class);
        }
        GST_CalculatorN gst = AppHost.start(GST_CalculatorN.class).get();
        choose(gst, R.id._settings);
        AppHost.startNext(gst, Setting_activityN.class);
    }
}
