/*
 * Delivers queued results on its looper's thread: what 0 calls onSuccess and what 1 calls onFail
 * on the ResultListener in obj, passing arg1 and the data bundle; other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 0) {
            ((ResultListener) message.obj).onSuccess(message.arg1, message.getData());
        } else if (what == 1) {
            ((ResultListener) message.obj).onFail(message.arg1, message.getData());
        }
    }
}
