/*
 * Cancel handler that disposes the wrapped handle when invoked and ignores the cause passed in.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;

public final class DisposeOnCancel implements CancelHandler {
    public final DisposeHandle handle;

    public DisposeOnCancel(DisposeHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void a(Throwable th) {
        this.handle.dispose();
    }

    @Override
    public final String toString() {
        // Prints the handle's own string form inside the brackets.
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
