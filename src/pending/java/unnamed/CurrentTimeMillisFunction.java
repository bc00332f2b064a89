/*
 * Function0 whose invoke returns System.currentTimeMillis as a boxed Long; the shared instance
 * lets callers avoid creating new ones.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction extends LambdaBase implements Function0 {
    public static final CurrentTimeMillisFunction instance = new CurrentTimeMillisFunction(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    /**
     * The int goes straight to LambdaBase; instance passes 0.
     */
    public CurrentTimeMillisFunction(int i) {
        super(i);
    }
}
