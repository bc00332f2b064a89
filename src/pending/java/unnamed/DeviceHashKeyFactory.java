/*
 * A deferred function that, when invoked, returns the stored device's hash code minus a fixed
 * constant, boxed as an Integer.
 */
package unnamed;

import io.getstream.chat.android.models.Device;

import kotlin.jvm.functions.Function0;

public final class DeviceHashKeyFactory extends BaseLambda implements Function0 {
    public final Device device;

    public DeviceHashKeyFactory(final Device device) {
        super(0);
        this.device = device;
    }

    @Override
    public final Object invoke() {
        final Device device = this.device;
        // The device is checked only here, so a null device fails on invoke rather than on
        // construction.
        KotlinChecks.checkNotNullParameter(device, "device");
        return device.hashCode() - 2140977121;
    }
}
