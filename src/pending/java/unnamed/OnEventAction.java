/*
 * A shared two-argument function that casts its arguments to mh1.d.c.b and mh1.b.f, passes them to
 * g65.f with labels, and returns mh1.d.c.a.a whatever they hold.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OnEventAction extends km5 implements Function2 {
    public static final OnEventAction INSTANCE = new OnEventAction(2);

    public OnEventAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        mh1.d.c.b state = (mh1.d.c.b) p1;
        mh1.b.f event = (mh1.b.f) p2;
        g65.f(state, "$this$onEvent");
        g65.f(event, "it");
        return mh1.d.c.a.a;
    }
}
