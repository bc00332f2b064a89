/*
 * A one-argument function that casts its argument to d77, then hands a tv built from 7, the owner
 * and that argument to owner.d.post before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostEventAction extends km5 implements Function1 {
    public final qgb owner;

    public PostEventAction(qgb owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        d77 r = (d77) p1;
        g65.f(r, "r");
        qgb owner = this.owner;
        owner.d.post(new tv(7, owner, r));
        return Unit.INSTANCE;
    }
}
