package com.solralor.cashcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.StoreBillingService;

/**
 * The host's part of running the app under Robolectric, as a device would: the manifest's content
 * provider, the store's billing service for binding, and the start of each activity the app asks for.
 */
public final class AppHost {

    public static final String LIFECYCLE_AUTHORITY = "com.solralor.cashcalculator.lifecycle-process";

    private AppHost() {
    }

    /** Creates the manifest's provider and registers the billing stand-in; call before the first activity. */
    public static void prepare() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, LIFECYCLE_AUTHORITY);
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName("com.android.vending", StoreBillingService.class.getName()),
                new StoreBillingService());
    }

    /** Starts the launcher activity, lets the splash run its 6 s, closes its ad if one shows, opens home. */
    public static ActivityController<Open_activity> launch(List<String> reached) {
        ActivityController<Activity_SplashScreen> splash =
                Robolectric.buildActivity(Activity_SplashScreen.class).setup();
        reached.add(splash.get().getClass().getSimpleName());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        if (pressClose()) {
            reached.add("full-screen ad");
        }
        ActivityController<Open_activity> home = startNext(splash.get(), Open_activity.class);
        reached.add(home.get().getClass().getSimpleName());
        splash.stop().destroy();
        return home;
    }

    /** Presses Close on the full-screen ad dialog when one is showing; answers whether one was. */
    public static boolean pressClose() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        for (View view : allViews(dialog.getWindow().getDecorView())) {
            if (view instanceof Button && "Close".contentEquals(((Button) view).getText())) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return true;
            }
        }
        return false;
    }

    /** Starts the activity that {@code from} asked for last, which must be of the given class. */
    public static <T extends Activity> ActivityController<T> startNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected a start of " + type.getSimpleName() + ", got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The texts of the TextViews that show in the tree. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : allViews(root)) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    public static List<View> allViews(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(allViews(group.getChildAt(i)));
            }
        }
        return views;
    }
}
