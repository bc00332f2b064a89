/*
 * A scroll controller that passes scrolling, the in-progress flag and raw deltas to a delegate.
 * Its can-scroll-backward and can-scroll-forward flags come instead from two derived states built
 * over a separate scroll position. The delegate is never asked whether it can scroll.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalScrollState implements ScrollController {
    public final ScrollController delegate;
    public final ObservableState canScrollBackward$delegate;
    public final ObservableState canScrollForward$delegate;

    public ConditionalScrollState(ScrollController delegate, ScrollPosition scrollPosition) {
        this.delegate = delegate;
        // Backward is true while the position's value is below its maximum, and forward while the
        // value is above zero, as the two check lambdas compute.
        this.canScrollBackward$delegate = DerivedStates.derivedStateOf(new BackwardScrollCheck(scrollPosition));
        this.canScrollForward$delegate = DerivedStates.derivedStateOf(new ForwardScrollCheck(scrollPosition));
    }

    @Override
    public boolean getCanScrollBackward() {
        // Reading the derived state yields a boxed Boolean, which is unboxed here.
        return ((Boolean) this.canScrollBackward$delegate.getValue()).booleanValue();
    }

    @Override
    public Object scroll(ScrollPriority priority, Function2<? super ScrollActionScope, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation) {
        return this.delegate.scroll(priority, function2, continuation);
    }

    @Override
    public boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public boolean getCanScrollForward() {
        return ((Boolean) this.canScrollForward$delegate.getValue()).booleanValue();
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return this.delegate.dispatchRawDelta(delta);
    }
}
