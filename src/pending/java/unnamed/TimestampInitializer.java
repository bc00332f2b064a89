/*
 * Zero-argument function object that builds a new hq1 from hq1.b on every call; TimestampHolder
 * passes INSTANCE to qx1.c.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimestampInitializer extends Lambda implements Function0 {
    public static final TimestampInitializer INSTANCE = new TimestampInitializer(0);

    public TimestampInitializer(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return new hq1(hq1.b);
    }
}
