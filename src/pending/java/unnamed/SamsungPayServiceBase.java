/*
 * Abstract base for a bound-service request that extends PendingRequest; subclasses supply the
 * connect, disconnect and package-verification hooks. Results travel back through sendCallback,
 * which posts a Message to the CallbackHandler; on its looper thread that handler calls onSuccess
 * or onFail. WHAT_SUCCESS is 0, the code the handler routes to onSuccess.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public abstract class SamsungPayServiceBase extends PendingRequest {
    public static final int WHAT_SUCCESS = 0;
    public CallbackHandler handler;
    public String packageName;
    public ServiceBinderHolder<IInterface> serviceHolder;

    public final class ListenerHolder {
        public WeakReference<RemoteCallback> listener = null;
        /**
         * The stub attaches itself under the listener descriptor, so an in-process
         * queryLocalInterface on that descriptor returns this object.
         */
        public final StatusListenerStub stub = new StatusListenerStub();

        public final class StatusListenerStub extends StatusListenerStubBase {
            public StatusListenerStub() {
                attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.ISStatusListener");
            }
        }
    }

    /**
     * Nothing is sent when the reference is null or its callback was collected, so a dropped
     * callback gets no result. handler must be set before a callback can be delivered, and the
     * callback's listener, placed in obj, must be a ResultListener for CallbackHandler's cast.
     */
    public static void sendCallback(SamsungPayServiceBase service, WeakReference remote, int code, int resultType, Bundle bundle) {
        if (remote != null) {
            RemoteCallback callbackObj = (RemoteCallback) remote.get();
            if (callbackObj != null) {
                Message msg = Message.obtain(service.handler);
                msg.obj = callbackObj.listener;
                msg.what = code;
                msg.arg1 = resultType;
                msg.setData(bundle);
                service.handler.sendMessage(msg);
            }
        }
    }

    public abstract void onServiceConnected(IInterface service, RemoteCallback remote) throws RemoteException;

    public abstract void onServiceDisconnected(IInterface service, RemoteCallback remote) throws RemoteException;

    public abstract void verifyServicePackage() throws PackageManager.NameNotFoundException;

    public SamsungPayServiceBase(Context context, PartnerConfig partnerConfig) {
        super(context, partnerConfig);
    }
}
