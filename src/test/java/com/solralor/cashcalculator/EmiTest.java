/*
 * Drives the single-loan EMI screen and the statistics screen it opens. enter and text set and
 * read fields by id, results collects the four result texts, and row flattens one TableRow into
 * trimmed cells joined by '|'. The year/month switch, the validation toasts, the month-by-month
 * table and the asset font are each checked against fixed numbers. enter and text are
 * package-visible and are also used by CompareEmiTest.
 */
package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The EMI calculator, its statistics table, the asset font on the EMI screens. */
@RunWith(RobolectricTestRunner.class)
public class EmiTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    /**
     * Values are matched to fields by position; extra values are ignored, and fewer values than
     * fields throws ArrayIndexOutOfBoundsException.
     */
    static void enter(Activity screen, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((TextView) screen.findViewById(fields[i])).setText(values[i]);
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static final int[] LOAN = {R.id.etAmount, R.id.etInterest, R.id.etTenure};
    /**
     * Monthly EMI, total interest, total payment and principal, in the order results returns them.
     */
    private static final int[] RESULTS = {R.id.tv_month_emi, R.id.tv_totintrest, R.id.tv_totPayment, R.id.tv_totPrincipal};

    private static String[] results(Activity screen) {
        String[] texts = new String[RESULTS.length];
        for (int i = 0; i < RESULTS.length; i++) {
            texts[i] = text(screen, RESULTS[i]);
        }
        return texts;
    }

    @Test
    public void loanGivesEmiAndTotalsInMonthsOrYearsAndResetClears() {
        Emi_Calci emi = AppHost.start(Emi_Calci.class).get();
        String rs = " " + emi.getString(R.string.sRs);
        enter(emi, LOAN, "100000", "12", "12");
        emi.findViewById(R.id.btn_calci).performClick();
        // 100000 at 12 % a year over 12 months: payment 106618.55 − principal 100000 = interest
        // 6618.55; the principal is shown without decimals.
        String[] months = {"8884.88" + rs, "6618.55" + rs, "106618.55" + rs, "100000" + rs};
        assertEquals(String.join("|", months), String.join("|", results(emi)));

        emi.findViewById(R.id.btn_reset).performClick();
        for (int id : LOAN) {
            assertEquals("", text(emi, id));
        }
        // Reset blanks all four results, so joining them gives three separators and nothing else.
        assertEquals("|||", String.join("|", results(emi)));

        // The switch now reads tenure in years, so 1 year must give the same four results as 12
        // months.
        emi.findViewById(R.id.ll_myear).performClick();
        enter(emi, LOAN, "100000", "12", "1");
        emi.findViewById(R.id.btn_calci).performClick();
        assertEquals(String.join("|", months), String.join("|", results(emi)));

        // A year count with a fraction is that many months.
        enter(emi, LOAN, "100000", "12", "1.5");
        emi.findViewById(R.id.btn_calci).performClick();
        String yearAndAHalf = String.join("|", results(emi));
        // Clicking the switch again reads tenure in months, so 18 months here must equal the 1.5
        // years above.
        emi.findViewById(R.id.ll_myear).performClick();
        enter(emi, LOAN, "100000", "12", "18");
        emi.findViewById(R.id.btn_calci).performClick();
        assertEquals(yearAndAHalf, String.join("|", results(emi)));

        enter(emi, LOAN, "100000", "12", "1");
        emi.findViewById(R.id.btn_calci).performClick();
        // One month at 12 % a year is a single month's interest of 1 %: 100000 × 1.01 = 101000.00,
        // paid at once.
        assertEquals("101000.00" + rs, text(emi, R.id.tv_month_emi));
    }

    @Test
    public void blankOrZeroFieldToastsItsMessageAndKeepsTheResults() {
        Emi_Calci emi = AppHost.start(Emi_Calci.class).get();
        enter(emi, LOAN, "100000", "12", "12");
        emi.findViewById(R.id.btn_calci).performClick();
        String shown = String.join("|", results(emi));
        // Each case is loan amount, interest, tenure and the expected toast; blank, a space, zero,
        // a lone point and a half-month tenure must all be rejected.
        String[][] cases = {
                {"", "12", "12", "Please correct principal value."},
                {"0", "12", "12", "Please correct principal value."},
                {"50000", " ", "6", "Please correct interest values"},
                {"50000", "0", "6", "Please correct interest values"},
                {"50000", "9", "", "Please correct loan tenture"},
                {"50000", "9", "0", "Please correct loan tenture"},
                {".", "12", "12", "Please correct principal value."},
                {"50000", ".", "6", "Please correct interest values"},
                {"50000", "9", "0.5", "Please correct loan tenture"},
        };
        for (String[] c : cases) {
            ShadowToast.reset();
            enter(emi, LOAN, c[0], c[1], c[2]);
            emi.findViewById(R.id.btn_calci).performClick();
            assertEquals(String.join(",", c), c[3], ShadowToast.getTextOfLatestToast());
            assertEquals(shown, String.join("|", results(emi)));
        }
    }

    @Test
    public void statisticsListsEveryMonthOfTheLastLoan() {
        Emi_Calci emi = AppHost.start(Emi_Calci.class).get();
        enter(emi, LOAN, "100000", "12", "12");
        emi.findViewById(R.id.btn_calci).performClick();
        emi.findViewById(R.id.btn_statc).performClick();
        Emi_Statistics statistics = AppHost.startNext(emi, Emi_Statistics.class).get();
        TableLayout table = statistics.findViewById(R.id.table_main);
        // One header row plus one row for each month of the 12-month loan.
        assertEquals(13, table.getChildCount());
        assertEquals("Months|Principal|Interest|Balance", row(table, 0));
        // First month: interest 100000 × 1 % = 1000.00, principal 8884.88 − 1000.00 = 7884.88,
        // balance 100000 − 7884.88 = 92115.12.
        assertEquals("1|7884.88|1000.00|92115.12", row(table, 1));
        // Last month: 8796.91 + 87.97 = 8884.88, and the balance reaches 0.00.
        assertEquals("12|8796.91|87.97|0.00", row(table, 12));
    }

    @Test
    public void statisticsBeforeAnyCalculationCalculatesFirst() {
        Emi_Calci.periodCount = 0; // as in a new process, where no calculation has run
        Emi_Calci emi = AppHost.start(Emi_Calci.class).get();
        enter(emi, LOAN, "50000", "9", "6");
        // No calculate click comes before this one, so the statistics button must compute the EMI
        // itself before opening the table.
        emi.findViewById(R.id.btn_statc).performClick();
        assertEquals("8553.45 " + emi.getString(R.string.sRs), text(emi, R.id.tv_month_emi));
        TableLayout table = AppHost.startNext(emi, Emi_Statistics.class).get().findViewById(R.id.table_main);
        // A header plus six months, with a zero balance in the last cell of the last row.
        assertEquals(7, table.getChildCount());
        assertEquals("0.00", row(table, 6).substring(row(table, 6).lastIndexOf('|') + 1));
    }

    private static String row(TableLayout table, int index) {
        TableRow row = (TableRow) table.getChildAt(index);
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Trimming ignores any spaces around a cell's text; the first cell gets no separator
            // in front of it.
            cells.append(i == 0 ? "" : "|").append(((TextView) row.getChildAt(i)).getText().toString().trim());
        }
        return cells.toString();
    }

    @Test
    public void emiCompareAndStatisticsShowTheAssetFont() {
        Emi_Calci emi = AppHost.start(Emi_Calci.class).get();
        CompareEmi_Calci compare = AppHost.start(CompareEmi_Calci.class).get();
        // Emi_Statistics is started directly, not from Emi_Calci, and its table must still have
        // the header row read below.
        Emi_Statistics statistics = AppHost.start(Emi_Statistics.class).get();
        TableLayout table = statistics.findViewById(R.id.table_main);
        TextView[] texts = {
                emi.findViewById(R.id.tv_month_emi),
                compare.findViewById(R.id.tv_month_emi1),
                (TextView) ((TableRow) table.getChildAt(0)).getChildAt(0),
        };
        Typeface font = Typeface.createFromAsset(emi.getAssets(), "Montserrat-Regular.otf");
        // Guards the loop below: if the asset face equalled a plain TextView's default face, the
        // matches would prove nothing.
        assertNotEquals(font, new TextView(emi).getTypeface());
        for (TextView textView : texts) {
            assertEquals(textView.getText().toString(), font, textView.getTypeface());
        }
    }
}
