package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that is its own IBinder.
 */
public abstract class DeathDetectorStub extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // Replying with the descriptor lets a remote caller check the interface. Other codes get
        // the default handling.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString("com.samsung.android.sdk.samsungpay.v2.ISPartnerAppDeathDetector");
            return true;
        }
        return super.onTransact(code, parcel, parcel2, flags);
    }
}
