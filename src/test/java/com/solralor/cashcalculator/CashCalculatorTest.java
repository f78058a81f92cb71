/*
 * Exercises the cash counter screen through its views. Counts are typed key by key, and row and
 * grand totals are read back as text. Save, history and delete are followed into History_List
 * through AppHost.startNext, and stored history is read back through Calci_Preferences.
 */
package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The cash counter's row and grand totals, clear and date stamp; save, history, delete. */
@RunWith(RobolectricTestRunner.class)
public class CashCalculatorTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    /** Types the keys one by one into the field, as a keyboard does. */
    private static void type(Activity activity, int field, String keys) {
        EditText edit = activity.findViewById(field);
        for (char key : keys.toCharArray()) {
            // Appending one char at a time passes each intermediate value, such as "1" and then
            // "12", through the field's text watchers, as typing does.
            edit.getText().append(key);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countsGiveRowAndGrandTotalsAndClearResetsThem() {
        Cash_Calculator cash = AppHost.start(Cash_Calculator.class).get();
        // The date stamp must be a three-letter word, a two-digit day, a comma, a four-digit year,
        // a one- or two-digit hour, two-digit minutes and a two-letter marker; the stamp also
        // serves as the assertion message.
        assertTrue(text(cash, R.id.tv_date),
                text(cash, R.id.tv_date).matches("\\w{3} \\d{2}, \\d{4} \\d{1,2}:\\d{2} \\w{2}"));

        type(cash, R.id.et_500, "12");
        type(cash, R.id.et_100, "3");
        type(cash, R.id.et_1, "7");
        // 12 × 500 = 6000 and 3 × 100 = 300; with 7 × 1 the grand total is 6000 + 300 + 7 = 6307.
        assertEquals("6000", text(cash, R.id.tv_500));
        assertEquals("300", text(cash, R.id.tv_100));
        assertEquals("6307", text(cash, R.id.tv_final));

        // Correcting a count replaces the row's old amount in the grand total.
        EditText count500 = cash.findViewById(R.id.et_500);
        // Deleting the second character turns "12" into "1": the row becomes 500 and the total 500
        // + 300 + 7 = 807.
        count500.getText().delete(1, 2);
        assertEquals("500", text(cash, R.id.tv_500));
        assertEquals("807", text(cash, R.id.tv_final));

        cash.findViewById(R.id.iv_clear).performClick();
        // Rows that were never typed into, such as 2000, must also read "0" after clear.
        for (int id : new int[] {R.id.tv_2000, R.id.tv_500, R.id.tv_100, R.id.tv_1, R.id.tv_final}) {
            assertEquals("0", text(cash, id));
        }
        assertEquals("", text(cash, R.id.et_500));
    }

    @Test
    public void savedCountShowsInHistoryAndCanBeDeleted() {
        Cash_Calculator cash = AppHost.start(Cash_Calculator.class).get();
        type(cash, R.id.et_500, "3");
        type(cash, R.id.et_100, "2");
        cash.findViewById(R.id.iv_save).performClick();
        // 3 × 500 = 1500 and 2 × 100 = 200 are saved; the stamp read next is the date the history
        // row must show.
        assertEquals("Saving to History.", ShadowToast.getTextOfLatestToast());
        String date = text(cash, R.id.tv_date);
        // The stored list keeps its empty first item as it is.
        assertEquals(List.of("", date), Calci_Preferences.getDates());

        cash.findViewById(R.id.iv_history).performClick();
        History_List history = AppHost.startNext(cash, History_List.class).get();
        ListView list = history.findViewById(R.id.list_calci);
        assertEquals(1, list.getAdapter().getCount());
        // A row built fresh, with no parent attached, still carries the delete listener, so
        // clicking it deletes through the adapter.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(date, ((TextView) row.findViewById(R.id.tv_hdate)).getText().toString());
        assertEquals("500 X 3 = 1500\n100 X 2 = 200\n===============\nTotal Rs. 1700/-",
                ((TextView) row.findViewById(R.id.tv_hdata)).getText().toString());

        row.findViewById(R.id.iv_delete).performClick();
        ShadowLooper.idleMainLooper();
        // One click removes the entry from the adapter's lists and from the stored dates.
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(Calci_Preferences.getDates().contains(date));

        // With its only entry gone the history counts as empty again.
        cash.findViewById(R.id.iv_history).performClick();
        assertEquals("No History Found.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cash).getNextStartedActivity());
    }

    @Test
    public void saveWithAllRowsZeroStoresNothing() {
        Cash_Calculator cash = AppHost.start(Cash_Calculator.class).get();
        type(cash, R.id.et_500, "0");
        cash.findViewById(R.id.iv_save).performClick();
        // No toast at all means nothing was saved, and getDates still holds a single item.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, Calci_Preferences.getDates().size());

        cash.findViewById(R.id.iv_history).performClick();
        assertEquals("No History Found.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cash).getNextStartedActivity());
    }
}
