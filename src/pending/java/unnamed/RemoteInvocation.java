/*
 * Holds a request, options and a listener until a service binding exists. It then casts them and
 * passes the request's args, the options and the item's callback to the service's execute. Wrong
 * types surface as ClassCastException only at that call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public final class RemoteInvocation implements RemoteCallback.RemoteCallbackListener {
    public final Object listener;
    public final Object options;
    public final Object request;

    public RemoteInvocation(Object request, Object options, Object listener) {
        this.request = request;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public final void invokeService(IInterface iInterface, RemoteCallback remoteCallback) throws RemoteException {
        RequestBase requestBase = (RequestParams) this.request;
        ConnectionOptions connectionOptions = (ConnectionOptions) this.options;
        RequestParams.RequestItem requestItem = (RequestParams.RequestItem) this.listener;
        ((RemoteService) iInterface).execute(requestBase.args, connectionOptions, requestItem.callback);
    }
}
