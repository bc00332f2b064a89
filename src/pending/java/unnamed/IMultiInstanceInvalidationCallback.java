/*
 * A binder interface for a one-way onInvalidation call that carries an array of table names. Stub
 * is the receiving side: it checks the interface token and sends transaction code 1 to the
 * callback. Proxy2 is the sending side: it writes the token and the array into a parcel and sends
 * transaction 1 to its remote binder. Both sides must use the same descriptor string and code for
 * a call to arrive.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    void onInvalidation(String[] strArr) throws RemoteException;

    public static abstract class Stub extends Binder implements IMultiInstanceInvalidationCallback {
        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "androidx.room.IMultiInstanceInvalidationCallback";
            // The interface token is checked only for user transaction codes, 1 to 16777215.
            // System codes such as the descriptor query below skip the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // This code asks for the interface descriptor, which is written into reply.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            } else if (code == 1) {
                String[] arrStr = data.createStringArray();
                ((InvalidationClient.Callback) this).onInvalidation(arrStr);
                return true;
            } else {
                // Any code that is not handled above goes to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class Proxy2 implements IMultiInstanceInvalidationCallback {
            /**
             * This must be set before onInvalidation is called.
             */
            public IBinder remote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // unnamed.IMultiInstanceInvalidationCallback
            public final void onInvalidation(String[] tables) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    String interfaceToken = "androidx.room.IMultiInstanceInvalidationCallback";
                    obtain.writeInterfaceToken(interfaceToken);
                    obtain.writeStringArray(tables);
                    // Flag 1 together with a null reply makes this a one-way call that does not
                    // wait for the receiver.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    // Recycling in finally returns the parcel even when transact throws
                    // RemoteException.
                    obtain.recycle();
                }
            }
        }
    }
}
