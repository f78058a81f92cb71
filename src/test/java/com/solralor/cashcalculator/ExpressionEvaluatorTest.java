package com.solralor.cashcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.ExpressionEvaluator;

/** The rules of the GST keypad's evaluator. */
public class ExpressionEvaluatorTest {

    private static String value(String expression) {
        ExpressionEvaluator.Result result = ExpressionEvaluator.evaluate(expression);
        assertFalse(expression + " gave an error", result.hasError);
        return result.toString();
    }

    @Test
    public void precedenceThenLeftToRight() {
        assertEquals("14", value("2+3*4"));
        assertEquals("3", value("10-4-3"));
        assertEquals("1", value("8/4/2"));
        assertEquals("1.5", value("2*3/4"));
        assertEquals("-2", value("-5+3"));
        assertEquals("-6", value("-2*3"));
        assertEquals("7", value("1-2*3+12"));
    }

    @Test
    public void decimalsAndTheShownResult() {
        assertEquals("5.5", value("0.5+5."));
        assertEquals("5", value("2.50*2"));
        assertEquals("0.3333333333", value("1/3"));
        assertEquals("0.6666666667", value("2/3"));
        assertEquals("0", value("0.5-0.5"));
        assertEquals("1000000", value("1000*1000"));
        assertEquals("0.1", value("0.3-0.2"));
    }

    @Test
    public void malformedExpressionsAndDivisionByZeroAreErrors() {
        String[] bad = {"5/0", "5/0.0", "5+", "5+*3", "2--3", "1.2.3", "", "-", ".", "*5", "2e5", null};
        for (String expression : bad) {
            ExpressionEvaluator.Result result = ExpressionEvaluator.evaluate(expression);
            assertTrue(expression + " should be an error", result.hasError);
            assertEquals("error", result.toString());
        }
    }
}
