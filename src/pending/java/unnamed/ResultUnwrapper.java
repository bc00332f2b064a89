/*
 * Turns an ExceptionHolder into a Kotlin Result failure carrying its cause; any other value passes
 * through as a success value.
 */
package unnamed;

public final class ResultUnwrapper {
    public static final Object unwrapResult(Object result) {
        if (result instanceof ExceptionHolder) {
            ResultCompanion resultCompanion = Result2.Companion;
            result = ResultKt.createFailure(((ExceptionHolder) result).cause);
        } else {
            ResultCompanion resultCompanion = Result2.Companion;
        }
        return result;
    }
}
