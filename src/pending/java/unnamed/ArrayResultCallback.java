/*
 * Adapts a Kotlin callback to the bn8.b listener. A SUCCESS status with a non-null array passes
 * the array through. Any other status, or a null array, passes null, so the callback runs once on
 * every call to a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArrayResultCallback implements bn8.b {
    public final Function1<wn8[], Unit> callback;

    public ArrayResultCallback(Function1<? super wn8[], Unit> callback) {
        this.callback = (Function1<wn8[], Unit>) callback;
    }

    @Override
    public final void a(bn8.i status, wn8[] results) {
        bn8.i success = bn8.i.SUCCESS;
        Function1<wn8[], Unit> callback = this.callback;
        if (status == success && results != null) {
            callback.invoke(results);
            return;
        }
        callback.invoke(null);
    }
}
