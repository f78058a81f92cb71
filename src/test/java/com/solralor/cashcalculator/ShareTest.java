package com.solralor.cashcalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Each share button writes a JPEG of its layout and opens a share chooser with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    private void assertShared(Activity activity, int shareButton, String fileName) throws IOException {
        // The media store takes the bytes of the first row that it adds.
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        Uri row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        resolver.registerOutputStream(row, stored);

        activity.findViewById(shareButton).performClick();
        File jpeg = new File(activity.getFilesDir(), fileName);
        assertTrue(fileName + " written", jpeg.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("share chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // One gallery row a share, holding the JPEG, and that row is what is shared.
        assertEquals(1, resolver.getInsertStatements().size());
        assertEquals(row, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertArrayEquals(Files.readAllBytes(jpeg.toPath()), stored.toByteArray());
    }

    /** A media store that refuses every new row, as one may refuse an app. */
    public static class RefusingMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new SecurityException("no new rows");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void refusedGalleryRowIsToldInsteadOfCrashing() {
        Robolectric.setupContentProvider(RefusingMediaStore.class, MediaStore.AUTHORITY);
        Activity[] screens = {AppHost.start(Cash_Calculator.class).get(), AppHost.start(Emi_Calci.class).get()};
        int[] shareButtons = {R.id.iv_share, R.id.btn_share};
        for (int i = 0; i < screens.length; i++) {
            ShadowToast.reset();
            screens[i].findViewById(shareButtons[i]).performClick();
            assertEquals("Can't share the image", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screens[i]).getNextStartedActivity());
        }
    }

    @Test
    public void cashCounterSharesItsLayout() throws IOException {
        Cash_Calculator cash = AppHost.start(Cash_Calculator.class).get();
        cash.count500Input.setText("3");
        assertShared(cash, R.id.iv_share, "cashcalci.jpg");
    }

    @Test
    public void emiSharesItsLayout() throws IOException {
        Emi_Calci emi = AppHost.start(Emi_Calci.class).get();
        assertShared(emi, R.id.btn_share, "emicalculation.jpg");
    }

    @Test
    public void compareSharesItsLayout() throws IOException {
        CompareEmi_Calci compare = AppHost.start(CompareEmi_Calci.class).get();
        assertShared(compare, R.id.btn_share, "compareemi.jpg");
    }

    @Test
    public void statisticsSharesItsTable() throws IOException {
        Emi_Statistics statistics = AppHost.start(Emi_Statistics.class).get();
        assertShared(statistics, R.id.iv_share, "emistatics.jpg");
    }
}
