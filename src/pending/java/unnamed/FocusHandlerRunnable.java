/*
 * Calls the static OSFocusHandler.a each time it is run.
 */
package unnamed;

import com.onesignal.OSFocusHandler;

public final class FocusHandlerRunnable implements Runnable {
    @Override
    public final void run() {
        OSFocusHandler.a();
    }
}
