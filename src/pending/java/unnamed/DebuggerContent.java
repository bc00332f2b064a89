/*
 * Composable root of the debugger overlay. When the skip test passes it skips its group. Otherwise
 * it wraps a debugger screen built from the session, callbacks, root group and overlay view in the
 * debugger theme.
 */
package unnamed;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DebuggerContent extends LambdaBase implements Function2 {
    public final DebuggerSession session;
    public final DebuggerActivityCallbacks callbacks;
    public final ViewGroup group;
    public final ComposeHostView debuggerView;

    public DebuggerContent(DebuggerSession debuggerSession, DebuggerActivityCallbacks debuggerActivityCallbacks, ViewGroup viewGroup, ComposeHostView composeHostView) {
        super(2);
        this.session = debuggerSession;
        this.callbacks = debuggerActivityCallbacks;
        this.group = viewGroup;
        this.debuggerView = composeHostView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        // This is the same skip test as the empty content lambdas: flags such as 2 skip only when
        // the composer also reports that it may skip.
        if (((((Number) obj2).intValue() & 11) ^ 2) == 0 && composerScope.isSkipping()) {
            composerScope.skipToGroupEnd();
        } else {
            // A new screen object is created on every pass that doesn't skip. The fixed key names
            // the composable lambda, and 6 is passed as the change flags to the theme wrapper.
            DebuggerTheme.wrap(ComposableLambdas.create(composerScope, 590713508, new DebuggerScreen(this.session, this.callbacks, this.group, this.debuggerView)), composerScope, 6);
        }
        return Unit.INSTANCE;
    }
}
