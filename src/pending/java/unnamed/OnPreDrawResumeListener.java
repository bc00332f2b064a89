/*
 * Waits for a view's pre-draw pass to produce a DrawResult, then unregisters itself and resumes a
 * waiting continuation with that result.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawResumeListener implements ViewTreeObserver.OnPreDrawListener {
    public final ResumableContinuation<DrawResult> continuation;
    public boolean resumed;
    public final ViewHandle<View> viewHolder;
    public final ViewTreeObserver viewTreeObserver;

    public OnPreDrawResumeListener(ViewHandle viewHandle, ViewTreeObserver viewTreeObserver, kotlinx.coroutines.c continuation) {
        this.viewHolder = viewHandle;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        ViewHandle viewHandle = this.viewHolder;
        DrawResult result = ViewHandle.resolveResult(viewHandle);
        // A null result leaves the listener registered, so the check repeats on the next pre-draw.
        if (result != null) {
            ViewTreeObserver observer = this.viewTreeObserver;
            // Removing from an observer that is no longer alive throws, so the view's current
            // observer is used instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                viewHandle.getView().getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Keeps the continuation from being resumed twice if onPreDraw runs again.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(result);
            }
        }
        // Returning true lets the frame draw whether or not a result was found.
        return true;
    }
}
