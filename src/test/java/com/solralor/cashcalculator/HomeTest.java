package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The home screen's tiles open the four calculators; it asks for storage; it shows a banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    @Test
    public void tilesOpenTheirScreensAndTheBannerShows() {
        Open_activity home = AppHost.start(Open_activity.class).get();

        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                List.of(request.requestedPermissions));

        home.findViewById(R.id.cash_calc).performClick();
        AppHost.startNext(home, Cash_Calculator.class);
        home.findViewById(R.id.gst_calc).performClick();
        AppHost.startNext(home, GST_CalculatorN.class);
        home.findViewById(R.id.emi_calci).performClick();
        AppHost.startNext(home, Emi_Calci.class);
        home.findViewById(R.id.emi_compare).performClick();
        AppHost.startNext(home, CompareEmi_Calci.class);

        AdView banner = (AdView) home.adViewContainer.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(AppHost.visibleTexts(banner).contains("Ad"));
    }
}
