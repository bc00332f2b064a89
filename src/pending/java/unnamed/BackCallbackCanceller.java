/*
 * Cancels a back action on an OnBackPressedDispatcher when invoked as a no-argument function. The
 * target is the dispatcher's in-progress callback or, if there is none, the most recently added
 * enabled callback. The in-progress slot is cleared, then the target is told the back action was
 * cancelled.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackCallbackCanceller extends Lambda implements Function0 {
    public final OnBackPressedDispatcher dispatcher;

    public BackCallbackCanceller(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0);
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        OnBackPressedDispatcher onBackPressedDispatcher = dispatcher;
        OnBackPressedCallback backPressedCallback = onBackPressedDispatcher.inProgressCallback;
        if (backPressedCallback == null) {
            ArrayDeque<OnBackPressedCallback> callbacks = onBackPressedDispatcher.onBackPressedCallbacks;
            // Starting the iterator at size() lets previous() walk from newest to oldest. An empty
            // deque or no enabled entry leaves null, and then no callback is notified.
            ListIterator<OnBackPressedCallback> listIterator = callbacks.listIterator(callbacks.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    backPressedCallback = null;
                    break;
                }
                backPressedCallback = listIterator.previous();
                if (backPressedCallback.isEnabled()) {
                    break;
                }
            }
        }
        // Cleared before handleOnBackCancelled runs, whichever callback was chosen.
        onBackPressedDispatcher.inProgressCallback = null;
        if (backPressedCallback != null) {
            backPressedCallback.handleOnBackCancelled();
        }
        return Unit.INSTANCE;
    }
}
