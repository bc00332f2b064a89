/*
 * Wraps a Kotlin callback as a bn8.b listener. When a reports SUCCESS and the array is non-null,
 * the callback receives that array. In every other case it receives null, so each call reaches the
 * callback exactly once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArrayResultForwarder implements bn8.b {
    public final Function1<wn8[], Unit> callback;

    public ArrayResultForwarder(Function1<? super wn8[], Unit> callback) {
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
