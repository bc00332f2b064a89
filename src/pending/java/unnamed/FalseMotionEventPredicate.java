/*
 * Shared single-argument function that checks that its MotionEvent argument is non-null and then
 * returns false for every event; its arity of 1 is passed to LambdaBase.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class FalseMotionEventPredicate extends LambdaBase implements Function1 {

    public static final FalseMotionEventPredicate instance = new FalseMotionEventPredicate(1);


    @Override
    public final Object invoke(Object it) {
        MotionEvent event = (MotionEvent) it;
        Intrinsics.checkNotNullParameter(event, "it");
        return Boolean.FALSE;
    }

    public FalseMotionEventPredicate(int arity) {
        super(arity);
    }
}
