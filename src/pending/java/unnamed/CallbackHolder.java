/*
 * Abstract holder for an optional no-argument callback; subclasses implement bind, and
 * invokeCallback runs whatever callback is currently set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CallbackHolder {
    public Function0<Unit> callback;

    public abstract void bind(Host host);

    public final void invokeCallback() {
        // Goes through the getter, so a subclass overriding getCallback decides what runs; a null
        // callback makes the call a no-op.
        Function0<Unit> function = this.getCallback();
        if (function != null) {
            function.invoke();
        }

    }

    public Function0<Unit> getCallback() {
        return this.callback;
    }

    public void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }
}
