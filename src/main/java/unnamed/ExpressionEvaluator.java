/*
 * Turns a keypad expression string into a Result. evaluate hands the text to a new Parser, whose
 * sum, product and number methods each handle one precedence level while sharing a single read
 * position. The value is then rounded and wrapped. Any parse or arithmetic failure becomes an
 * error Result instead of an exception. Result.toString gives the text the display shows. A Parser
 * reads its text once, and parse must be its only entry point so that leftover characters are
 * rejected.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Evaluates the GST keypad's expressions: decimal numbers joined by + - * /, with * and / before
 * + and -, each level left to right, and an optional minus before the first number.
 */
public class ExpressionEvaluator {

    // Working precision for quotients; the shown result is rounded to RESULT_SCALE decimals.
    private static final MathContext DIVISION = MathContext.DECIMAL128;
    /**
     * Example: 1/3 is computed to 34 significant digits under DIVISION, then rounded half up at
     * this scale and shown as 0.3333333333.
     */
    private static final int RESULT_SCALE = 10;

    /**
     * Accepts the point as well as the digits, so number can scan "12.5" in one loop; a sign is
     * never part of a number here.
     */
    public static boolean isNumber(char c) {
        return (c >= '0' && c <= '9') || c == '.';
    }

    public static Result evaluate(String expression) {
        try {
            BigDecimal value = new Parser(expression).parse();
            // Fixing the scale gives every result exactly ten decimals at this point, e.g. 7/2
            // becomes 3.5000000000; Result.toString strips the zeros again.
            BigDecimal shown = value.setScale(RESULT_SCALE, RoundingMode.HALF_UP);
            // A value too large for a double, such as the product of two literals of a few hundred
            // digits each, is reported as an error rather than shown.
            if (Double.isInfinite(shown.doubleValue())) {
                return Result.error();
            }
            return Result.of(shown);
        } catch (IllegalArgumentException | ArithmeticException e) {
            // Malformed text, a null expression and division by zero all end here, so evaluate
            // itself never throws for them.
            return Result.error();
        }
    }

    public static class Result {
        /**
         * hasError is public and writable while value is final; toString checks both, so a result
         * flagged as an error never prints a number.
         */
        public boolean hasError;
        private final BigDecimal value;

        private Result(boolean hasError, BigDecimal value) {
            this.hasError = hasError;
            this.value = value;
        }

        private static Result of(BigDecimal value) {
            return new Result(false, value);
        }

        private static Result error() {
            return new Result(true, null);
        }

        /**
         * The result as the keypad shows it: a whole number without a point ("14", "-6"),
         * otherwise a plain decimal without exponent or trailing zeros ("2.5"), so that digits
         * can be appended to it.
         */
        @Override
        public String toString() {
            // Error results always carry a null value, and a result whose flag was set afterwards
            // is also treated as an error.
            if (hasError || value == null) {
                return "error";
            }
            BigDecimal plain = value.stripTrailingZeros();
            // A zero result prints as "0" whatever its scale, so 0.0000000000 never appears as a
            // decimal.
            if (plain.signum() == 0) {
                return "0";
            }
            // Stripping a round number leaves a negative scale, e.g. 100.0000000000 becomes 1E+2
            // with scale -2; setting scale 0 turns it back into 100.
            if (plain.scale() < 0) {
                plain = plain.setScale(0);
            }
            return plain.toPlainString();
        }
    }

    /**
     * Recursive-descent parser over the expression text; a malformed expression throws
     * IllegalArgumentException, a division by zero ArithmeticException.
     */
    private static class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            // Throwing here puts a null expression on the same error path as malformed text.
            if (text == null) {
                throw new IllegalArgumentException("no expression");
            }
            this.text = text;
        }

        BigDecimal parse() {
            BigDecimal result = sum();
            // Rejects input such as "2+3)" or "4 5", where the grammar ends before the text does;
            // an empty string never gets here, because number already throws at position 0.
            if (pos != text.length()) {
                throw new IllegalArgumentException("unexpected '" + text.charAt(pos) + "' at " + pos);
            }
            return result;
        }

        private BigDecimal sum() {
            // Only the first operand of the whole expression is parsed with first set, so "-3+2"
            // gives -1 while "3+-2" throws when number finds no digits after '+'.
            BigDecimal left = product(true);
            while (pos < text.length()) {
                char op = text.charAt(pos);
                if (op != '+' && op != '-') {
                    break;
                }
                pos++;
                BigDecimal right = product(false);
                // Folding each term into left as it is read makes subtraction left-associative:
                // "10-4-3" is (10-4)-3 = 3.
                left = op == '+' ? left.add(right) : left.subtract(right);
            }
            return left;
        }

        /**
         * first is passed on only to the leading number of this term, so a sign after an operator,
         * as in "2*-3", is rejected.
         */
        private BigDecimal product(boolean first) {
            BigDecimal left = number(first);
            while (pos < text.length()) {
                char op = text.charAt(pos);
                if (op != '*' && op != '/') {
                    break;
                }
                pos++;
                BigDecimal right = number(false);
                if (op == '*') {
                    left = left.multiply(right);
                } else {
                    // signum catches every spelling of zero, such as 0, 0.0 or .0, before
                    // BigDecimal.divide is reached.
                    if (right.signum() == 0) {
                        throw new ArithmeticException("division by zero");
                    }
                    // With a MathContext, divide rounds a non-terminating quotient instead of
                    // throwing, so 2/3 gives 0.666…667 to 34 digits; "8/4/2" is (8/4)/2 = 1.
                    left = left.divide(right, DIVISION);
                }
            }
            return left;
        }

        // Only the very first number may carry a minus sign.
        private BigDecimal number(boolean first) {
            boolean negative = false;
            if (first && pos < text.length() && text.charAt(pos) == '-') {
                negative = true;
                pos++;
            }
            int start = pos;
            int digits = 0;
            boolean point = false;
            // Scans a run of digits and points; anything else, including a space, ends the number
            // and is left to the caller to treat as an operator or reject.
            while (pos < text.length() && isNumber(text.charAt(pos))) {
                if (text.charAt(pos) == '.') {
                    if (point) {
                        throw new IllegalArgumentException("second point at " + pos);
                    }
                    point = true;
                } else {
                    digits++;
                }
                pos++;
            }
            // Catches an empty operand and a lone point: "." counts no digits and throws, as does
            // a leading "+".
            if (digits == 0) {
                throw new IllegalArgumentException("number expected at " + start);
            }
            String literal = text.substring(start, pos);
            // Normalizes unfinished keypad forms: "5." becomes "5" and ".5" becomes "0.5"; the
            // minus was consumed earlier, so "-.5" reaches this point as ".5" and ends as -0.5.
            if (literal.endsWith(".")) {
                literal = literal.substring(0, literal.length() - 1);
            }
            if (literal.startsWith(".")) {
                literal = "0" + literal;
            }
            BigDecimal value = new BigDecimal(literal);
            return negative ? value.negate() : value;
        }
    }
}
