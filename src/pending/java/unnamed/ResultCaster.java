/*
 * Function that casts its argument to ResultValue and returns it; an object of another type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultCaster implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (ResultValue) obj;
    }
}
