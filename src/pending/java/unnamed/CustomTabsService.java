/*
 * Binder interface for a custom-tabs service with three calls: warm-up, opening a session, and
 * hinting a URL that may be launched. Stub.Proxy implements each call the same way. It writes the
 * interface token and arguments into a pooled Parcel, sends a numbered transaction to the remote
 * binder, and rethrows any remote exception. It then reads an int reply, treating nonzero as true.
 * ParcelHelper writes a nullable parcelable as a presence flag followed by the object.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
    /**
     * Both sides of a transaction must use this same descriptor token.
     */
    String INTERFACE_DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    boolean mayLaunchUrl(Callback session, Uri url, Bundle extras) throws RemoteException;

    boolean newSession(SessionCallback session) throws RemoteException;

    boolean warmup() throws RemoteException;

    final class ParcelHelper {
        public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
            // A 0 marks null and a 1 comes before the object's own data, so the reader can tell
            // the cases apart. A flags value of 0 asks for no special write behavior.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            }
        }
    }

    abstract class Stub extends Binder implements CustomTabsService {
        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }

        public static final class Proxy implements CustomTabsService {
            /**
             * Must be set before any call, since every method transacts on it and returns it as
             * the binder.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean mayLaunchUrl(Callback session, Uri url, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes first so the receiver can verify the call is meant for this
                    // interface.
                    data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
                    data.writeStrongInterface(session);
                    ParcelHelper.writeNullableParcelable(data, url);
                    ParcelHelper.writeNullableParcelable(data, extras);
                    // no list of other likely URLs
                    data.writeInt(-1);
                    // Code 4 selects this call. Flag 0 makes it a two-way transaction that blocks
                    // until the reply arrives.
                    remote.transact(4, data, reply, 0);
                    // Any exception written by the remote side is rethrown here, before the result
                    // is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels are recycled on every exit path, including exceptions, which
                    // returns them to the pool.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean newSession(SessionCallback session) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
                    data.writeStrongInterface(session);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
                    // A single zero long is the only argument sent with transaction 2.
                    data.writeLong(0L);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
