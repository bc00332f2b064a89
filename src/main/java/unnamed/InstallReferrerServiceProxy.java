/*
 * Wraps a remote binder as an IInterface so it can be returned through asBinder, and keeps the
 * service's fixed interface descriptor string beside it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class InstallReferrerServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
