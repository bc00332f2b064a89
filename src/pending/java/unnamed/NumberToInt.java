/*
 * Kotlin one-argument function that returns the int value of the Number it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/* Converts a Number to its int value. */
public final class NumberToInt extends Lambda implements Function1 {
    public static final NumberToInt instance = new NumberToInt(1);

    public NumberToInt(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Narrowing follows Number.intValue, so a Double of 3.9 yields 3.
        return Integer.valueOf(((Number) obj).intValue());
    }
}
