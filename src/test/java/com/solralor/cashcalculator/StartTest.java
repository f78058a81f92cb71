package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    @Test
    public void launcherShowsTheSplashAdThenOpensHome() {
        List<String> reached = new ArrayList<>();
        Open_activity home = AppHost.launch(reached).get();
        assertEquals(Arrays.asList("Activity_SplashScreen", "full-screen ad", "Open_activity"), reached);
        assertTrue(AppHost.visibleTexts(home.getWindow().getDecorView()).contains("GST Calculator"));
    }
}
