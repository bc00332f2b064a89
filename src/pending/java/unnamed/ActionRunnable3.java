/*
 * Runs a Kotlin no-argument function as a Runnable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable3 implements Runnable {
    public final int kind;
    public final Function0 action;

    public ActionRunnable3(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 action = this.action;
        // Both branches do the same null check and call, so kind has no effect on what run does.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke();
                return;
        }
    }
}
