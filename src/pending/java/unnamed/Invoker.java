/*
 * Contract for running a Request and handing its Response to a Kotlin callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Invoker {
    public static final int DEFAULT_FLAGS = 0;

    void run(Request request, Function1<? super Response, Unit> callback);
}
