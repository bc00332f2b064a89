/*
 * Function with no arguments that calls c() on the stored OnBackPressedDispatcher each time it is
 * invoked and returns Unit.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnBackPressedInvoker extends Lambda implements Function0 {
    public final OnBackPressedDispatcher dispatcher;

    public OnBackPressedInvoker(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0);
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        this.dispatcher.c();
        return Unit.INSTANCE;
    }
}
