/*
 * A Binder that is also its own IInterface, so asBinder returns this object.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {

    @Override public IBinder asBinder() {
        return this;
    }
}
