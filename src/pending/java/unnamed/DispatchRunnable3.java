/*
 * A Runnable that calls resume on its target with the stored context and Unit, so the resume
 * happens on whichever thread runs it.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchRunnable3 implements Runnable {

    public final DispatchContext value;
    public final ResumeTarget target;

    public DispatchRunnable3(ResumeTarget target, DispatchContext value) {
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResumeTarget target = this.target;
        DispatchContext value = this.value;
        Unit unit = Unit.INSTANCE;
        target.resume(value, unit);
    }
}
