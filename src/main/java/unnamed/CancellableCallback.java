/*
 * Delivers a result to success on the main thread by posting through a main-Looper Handler, unless
 * cancel has already set the flag; the flag is checked when internalSuccess runs, before posting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class CancellableCallback<E> {
    private boolean canceled = false;

    public void cancel() {
        this.canceled = true;
    }

    public abstract void success(E e);

    public void internalSuccess(final E e) {
        if (!this.canceled) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    CancellableCallback.this.success(e);
                }
            });
        }
    }
}
