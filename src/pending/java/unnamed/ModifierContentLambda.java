/*
 * Content lambda that resolves the stored modifier through the composer and records it, together
 * with the composer's key hash, on the receiver. The writes are bracketed by the receiver's u and
 * J calls.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ModifierContentLambda extends Lambda implements Function3 {
    public final Modifier $modifier;

    public ModifierContentLambda(Modifier modifier) {
        super(3);
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        ow1 receiver$0 = ((aw9) receiver).a;
        ow1 composer = (ow1) composerArg;
        ((Number) changed).intValue();
        Intrinsics.f(receiver$0, "$this$null");
        // The key hash is read before the modifier is resolved and is written below when needed.
        int keyHash = composer.F();
        Modifier modifier = androidx.compose.ui.c.b(composer, this.$modifier);
        receiver$0.u(509942095);
        xy6.r(receiver$0, modifier, mw1.a.c);
        mw1.a.a setKeyHash = mw1.a.i;
        // The hash is rewritten only when f() is true or the stored value differs, so unchanged
        // runs skip that write.
        if (receiver$0.f() || !Intrinsics.areEqual(receiver$0.v(), keyHash)) {
            po.e(keyHash, receiver$0, keyHash, setKeyHash);
        }
        receiver$0.J();
        return Unit.INSTANCE;
    }
}
