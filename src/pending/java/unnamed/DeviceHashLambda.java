/*
 * Supplier that returns the captured device's hash code plus a fixed offset, boxed as an Integer.
 */
package unnamed;

import io.getstream.chat.android.models.Device;

import kotlin.jvm.functions.Function0;

public final class DeviceHashLambda extends LambdaBase implements Function0 {
   public final Device device;

   public DeviceHashLambda(Device device) {
      super(0);
      this.device = device;
   }

   @Override
   public final Object invoke() {
      Device device = this.device;
      Intrinsics.f(device, "device");
      // The int addition wraps on overflow, so a large hash code can give a negative result.
      return device.hashCode() + 1166532777;
   }
}
