/*
 * Passes failure results to a held callback: onFail casts it to FailureHandler and forwards the
 * code and bundle, dropping the source.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class ResultReceiverCallback implements RequestDispatcher.ResultListener {
    public Object callback;

    public ResultReceiverCallback(int kind) {
        // Kind 3 leaves callback null; every other kind stores an empty ArrayList.
        if (kind != 3) {
            callback = new ArrayList<>();
            return;
        }
    }

    @Override
    public final void onFail(RequestSource source, int code, Bundle bundle) {
        ((FailureHandler) this.callback).onFail(code, bundle);
    }

    public ResultReceiverCallback(Object callback) {
        this.callback = callback;
    }
}
