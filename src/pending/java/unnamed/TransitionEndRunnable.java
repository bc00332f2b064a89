/*
 * Deferred task that, when run, calls FragmentTransitionUtils.callSharedElementEnd. It passes
 * field c of each of the two captured transition objects, the pop flag and the captured view map.
 */
package unnamed;

public final class TransitionEndRunnable implements Runnable {
    public final androidx.fragment.app.u.b fromTransition;
    public final androidx.fragment.app.u.b toTransition;
    public final boolean isPop;
    public final ViewMap lastInViews;

    public TransitionEndRunnable(androidx.fragment.app.u.b fromTransition, androidx.fragment.app.u.b toTransition, boolean isPop, ViewMap lastInViews) {
        this.fromTransition = fromTransition;
        this.toTransition = toTransition;
        this.isPop = isPop;
        this.lastInViews = lastInViews;
    }

    @Override
    public final void run() {
        ViewMap lastInViews = this.lastInViews;
        Intrinsics.checkNotNullParameter(lastInViews, "$lastInViews");
        // All four values are captured at construction, so the call uses the state from when the
        // task was created.
        FragmentTransitionUtils.callSharedElementEnd(this.fromTransition.c, this.toTransition.c, this.isPop, lastInViews);
    }
}
