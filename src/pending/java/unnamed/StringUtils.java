/*
 * Parses decimal strings into Integer or Long, returning null rather than throwing for empty
 * input, a lone sign, any non-digit or a value out of range. Digits are accumulated as a negative
 * number so the minimum value fits, and the sign is flipped at the end for positive input. The
 * running value is first checked against a cheap bound, which is tightened to limit/10 only when
 * the value passes it.
 */
package unnamed;

public class StringUtils extends ParsingBase {
    public StringUtils() {
        super(0);
    }

    /**
     * flags is ignored; both constructors pass 0 to ParsingBase.
     */
    public StringUtils(int flags) {
        super(0);
    }

    public static Integer toIntOrNull(String $this$toIntOrNull) {
        Intrinsics.checkNotNullParameter($this$toIntOrNull, "<this>");
        RadixChecks.checkRadix(10);
        int length = $this$toIntOrNull.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = $this$toIntOrNull.charAt(0);
        int limitForMaxRadix = -2147483647;
        int start;
        boolean negative;
        // Any first character below '0' other than '-' or '+' returns null; characters at or above
        // '0' go straight to digit parsing.
        if (Intrinsics.compare(firstChar, 48) < 0) {
            start = 1;
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limitForMaxRadix = Integer.MIN_VALUE;
                negative = true;
            } else {
                if (firstChar != '+') {
                    return null;
                }
                negative = false;
            }
        }
        else {
            negative = false;
            start = 0;
        }
        // Starts at the limit divided by the largest radix (36)
        int limitBeforeMultiplication = -59652323;
        for (; start < length; start++) {
            // Character.digit also accepts Unicode decimal digits outside ASCII.
            int digit = Character.digit((int) $this$toIntOrNull.charAt(start), 10);
            if (digit < 0) {
                return null;
            }
            // Crossing the bound once tightens it to limit/10; crossing the tightened bound means
            // the next multiply would overflow.
            if (result < limitBeforeMultiplication) {
                if (limitBeforeMultiplication != -59652323) {
                    return null;
                }
                limitBeforeMultiplication = limitForMaxRadix / 10;
                if (result < limitBeforeMultiplication) {
                    return null;
                }
            }
            result *= 10;
            // Example: "2147483648" reaches -2147483640 after the last multiply, which is below
            // -2147483647 + 8, so the result is null; "-2147483648" uses limit Integer.MIN_VALUE
            // and passes.
            if (result < limitForMaxRadix + digit) {
                return null;
            }
            result -= digit;
        }
        return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static Long toLongOrNull(String $this$toLongOrNull) {
        Intrinsics.checkNotNullParameter($this$toLongOrNull, "<this>");
        RadixChecks.checkRadix(10);
        int length = $this$toLongOrNull.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        char firstChar = $this$toLongOrNull.charAt(0);
        long limitForMaxRadix = -9223372036854775807L;
        boolean isNegative;
        if (Intrinsics.compare(firstChar, 48) < 0) {
            // Set before the sign check and reset for '+', so only '-' leaves it true.
            isNegative = true;
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limitForMaxRadix = Long.MIN_VALUE;
                start = 1;
            } else {
                if (firstChar != '+') {
                    return null;
                }
                isNegative = false;
                start = 1;
            }
        }
        else {
            isNegative = false;
        }
        long result = 0L;
        // Starts at the limit divided by the largest radix (36)
        long limitBeforeMultiplication = -256204778801521550L;
        for (; start < length; start++) {
            int digit = Character.digit((int) $this$toLongOrNull.charAt(start), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMultiplication) {
                if (limitBeforeMultiplication != -256204778801521550L) {
                    return null;
                }
                limitBeforeMultiplication = limitForMaxRadix / 10;
                if (result < limitBeforeMultiplication) {
                    return null;
                }
            }
            result *= 10;
            // Same overflow rule as the int version: "9223372036854775808" gives null, while
            // "-9223372036854775808" yields Long.MIN_VALUE.
            if (result < limitForMaxRadix + (long)digit) {
                return null;
            }
            result -= (long)digit;
        }
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }

    public static final void throwInvalidNumber(String $this$throwInvalidNumber) {
        // Always throws NumberFormatException, quoting the input.
        throw new NumberFormatException("Invalid number format: '" + $this$throwInvalidNumber + '\'');
    }
}
