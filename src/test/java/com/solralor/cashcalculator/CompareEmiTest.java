/*
 * Runs the two-loan comparison screen. LOANS lists the first loan's amount, interest and tenure
 * fields followed by the second's, and EmiTest.enter fills them in that order. results joins the
 * six result texts with '|', so one string comparison checks both loans.
 */
package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Two loans side by side, with validation of all six fields. */
@RunWith(RobolectricTestRunner.class)
public class CompareEmiTest {

    @Rule
    public final AppHost.Session session = new AppHost.Session();

    private static final int[] LOANS = {R.id.etAmount, R.id.etInterest, R.id.etTenure,
            R.id.etAmount1, R.id.etInterest1, R.id.etTenure1};

    private static String results(CompareEmi_Calci compare) {
        int[] ids = {R.id.tv_month_emi, R.id.tv_totintrest, R.id.tv_totPayment,
                R.id.tv_month_emi1, R.id.tv_totintrest1, R.id.tv_totPayment1};
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(EmiTest.text(compare, id)).append('|');
        }
        return texts.toString();
    }

    @Test
    public void twoLoansShowTheirOwnEmiAndTotals() {
        CompareEmi_Calci compare = AppHost.start(CompareEmi_Calci.class).get();
        String rs = " " + compare.getString(R.string.sRs);
        EmiTest.enter(compare, LOANS, "100000", "12", "12", "200000", "10", "24");
        compare.findViewById(R.id.btn_calci).performClick();
        // Each total payment minus its principal gives the interest: 106618.55 − 100000 = 6618.55
        // and 221495.65 − 200000 = 21495.65; the first loan gives the same figures as the
        // single-loan screen in EmiTest.
        assertEquals("8884.88" + rs + "|6618.55" + rs + "|106618.55" + rs + "|"
                + "9228.99" + rs + "|21495.65" + rs + "|221495.65" + rs + "|", results(compare));
    }

    @Test
    public void blankOrZeroFieldOfEitherLoanToastsAndKeepsTheResults() {
        CompareEmi_Calci compare = AppHost.start(CompareEmi_Calci.class).get();
        EmiTest.enter(compare, LOANS, "100000", "12", "12", "200000", "10", "24");
        compare.findViewById(R.id.btn_calci).performClick();
        String shown = results(compare);
        // Each case has six field values and the expected toast; in each case one field is blank,
        // a space, zero, a lone point or a fractional tenure, and the cases cover both loans.
        String[][] cases = {
                {"", "9", "6", "50000", "9", "6", "Please correct principal value."},
                {"50000", "0", "6", "50000", "9", "6", "Please correct interest values"},
                {"50000", "9", " ", "50000", "9", "6", "Please correct loan tenture"},
                {"50000", "9", "6", "0", "9", "6", "Please correct principal value."},
                {"50000", "9", "6", "50000", "", "6", "Please correct interest values"},
                {"50000", "9", "6", "50000", "9", "", "Please correct loan tenture"},
                {"50000", "9", "6", "50000", "9", "0", "Please correct loan tenture"},
                {".", "9", "6", "50000", "9", "6", "Please correct principal value."},
                {"50000", "9", "0.5", "50000", "9", "6", "Please correct loan tenture"},
        };
        for (String[] c : cases) {
            // Reset so that the toast read below can only come from this click and not from an
            // earlier case.
            ShadowToast.reset();
            // enter reads only the first six values of c, so the message in c[6] is never typed
            // into a field.
            EmiTest.enter(compare, LOANS, c);
            compare.findViewById(R.id.btn_calci).performClick();
            assertEquals(String.join(",", c), c[6], ShadowToast.getTextOfLatestToast());
            // A rejected entry must leave the last good results on screen unchanged.
            assertEquals(shown, results(compare));
        }
    }
}
