/*
 * Gives the tests a device-like host. prepare registers the lifecycle provider and answers billing
 * binds. start builds an activity through create, start and resume and records its controller, and
 * startNext follows the intent an activity last sent. Every started controller goes into one
 * static list, which Session.after closes and empties before stripping the process lifecycle's
 * observers, so the next test's Application starts with none. Tests call prepare, through Session
 * or directly, before their first start.
 */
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

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.StoreBillingService;

/**
 * The host's part of running the app under Robolectric, as a device would: the manifest's content
 * provider, the store's billing service for binding, and the start of each activity the app asks for.
 */
public final class AppHost {

    public static final String LIFECYCLE_AUTHORITY = "com.solralor.cashcalculator.lifecycle-process";

    /**
     * Shared by every test in the JVM and emptied only by Session.after, so a test that calls
     * prepare without the rule leaves its activities here.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private AppHost() {
    }

    /** Prepares the host before each test and closes the app's activities after it, as a device would. */
    public static class Session extends ExternalResource {
        @Override
        protected void before() {
            prepare();
        }

        @Override
        protected void after() {
            // The process lifecycle outlives a test in this JVM: with every activity closed it
            // goes back to CREATED, as it does when a device's user leaves the app.
            for (ActivityController<?> controller : started) {
                controller.close();
            }
            started.clear();
            // Idling a second lets the pause and stop posted by the closes reach the process
            // lifecycle, which reports a stop only after a short delay.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // A device starts a new process for the next run; here the process lifecycle stays, so
            // the observers that this run's Application added go with it.
            LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            List<LifecycleObserver> observers = new ArrayList<>();
            try {
                // LifecycleRegistry offers no public way to list its observers, so its private map
                // is read by reflection; if that field cannot be found, every test fails here with
                // an AssertionError.
                Field map = LifecycleRegistry.class.getDeclaredField("mObserverMap");
                map.setAccessible(true);
                // The keys are copied out first because removeObserver changes the map being
                // walked.
                for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) map.get(registry)) {
                    observers.add(entry.getKey());
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            for (LifecycleObserver observer : observers) {
                registry.removeObserver(observer);
            }
        }
    }

    /** Creates, starts and resumes an activity of the app. */
    public static <T extends Activity> ActivityController<T> start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The controller is added before setup, so after() still closes the activity if setup
        // throws partway.
        started.add(controller);
        // setup runs create, start, post-create and resume and makes the window visible; the idle
        // then runs what those steps posted.
        controller.setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** Creates the manifest's provider and registers the billing stand-in; call before the first activity. */
    public static void prepare() {
        // Creating this provider initializes ProcessLifecycleOwner, which
        // ProcessLifecycleOwner.get() in Session.after relies on.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, LIFECYCLE_AUTHORITY);
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending");
        // Any bindService call with this action and package now connects to a new
        // StoreBillingService, so billing code in the app gets a binder back without a real store
        // app.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName("com.android.vending", StoreBillingService.class.getName()),
                new StoreBillingService());
    }

    /** Starts the launcher activity, lets the splash run its 6 s, closes its ad if one shows, opens home. */
    public static ActivityController<Open_activity> launch(List<String> reached) {
        ActivityController<Activity_SplashScreen> splash = start(Activity_SplashScreen.class);
        reached.add(splash.get().getClass().getSimpleName());
        // Six seconds cover the splash delay; an ad shown at its end is closed before home is
        // started, and reached records that it appeared.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        if (pressClose()) {
            reached.add("full-screen ad");
        }
        ActivityController<Open_activity> home = startNext(splash.get(), Open_activity.class);
        reached.add(home.get().getClass().getSimpleName());
        return home;
    }

    /** Presses Close on the full-screen ad dialog when one is showing; answers whether one was. */
    public static boolean pressClose() {
        // Only the latest dialog is checked, so an older dialog still showing behind it is
        // ignored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        for (View view : allViews(dialog.getWindow().getDecorView())) {
            // contentEquals compares the button's CharSequence directly, matching only the exact
            // text Close.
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
        // getNextStartedActivity removes the intent from the activity's queue, so each start
        // request can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected a start of " + type.getSimpleName() + ", got " + intent);
        }
        return start(type, intent);
    }

    /** The texts of the TextViews that show in the tree. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : allViews(root)) {
            // isShown is false when the view or any ancestor is not visible, so text under hidden
            // parents is left out, as are empty texts.
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Returns root first and then each child's subtree in order, so a dialog's decor view yields
     * every nested button.
     */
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
