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
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Replying with the descriptor lets a remote caller check the interface. Other codes get
        // the default handling.
        if (i == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString("com.samsung.android.sdk.samsungpay.v2.ISPartnerAppDeathDetector");
            return true;
        }
        return super.onTransact(i, parcel, parcel2, i2);
    }
}
