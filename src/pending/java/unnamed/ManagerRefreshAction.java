/*
 * Kotlin no-argument lambda that refreshes a ManagerScreen each time it is invoked and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManagerRefreshAction extends Lambda implements Function0 {
    public final ManagerScreen screen;

    public ManagerRefreshAction(ManagerScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int flags = ManagerScreen.FLAGS;
        this.screen.refresh();
        return Unit.INSTANCE;
    }
}
