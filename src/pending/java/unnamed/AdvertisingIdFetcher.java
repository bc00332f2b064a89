/*
 * Runnable that fills the shared AdvertisingInfo record with the advertising id and the
 * limit-tracking flag, then signals a CountDownLatch. It gets the Context from a reference held by
 * the AdIdRequest and skips all work once that reference is cleared. The platform client is called
 * through reflection, and each exception is swallowed, so on failure the record's fields keep
 * their earlier values.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.CountDownLatch;

public final class AdvertisingIdFetcher implements Runnable {
    public final AdIdRequest context;
    public final CountDownLatch latch;

    public AdvertisingIdFetcher(AdIdRequest context, CountDownLatch latch) {
        this.context = context;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // When the context reference is cleared, nothing is fetched, but the latch below is still
        // counted down.
        Context ctx = this.context.contextRef.get();
        if (ctx != null) {
            // Raises this thread's priority before the blocking lookup; on Android's scale a
            // negative value means a higher priority.
            android.os.Process.setThreadPriority(-19);
            Object advertisingInfo = null;
            try {
                advertisingInfo = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, ctx);
            } catch (Exception ignored) {
            }
            // Use existing instance if available or create new one as fallback
            DeviceIdentity advertisingManager = DeviceIdentity.getInstance();
            if (advertisingManager == null) {
                advertisingManager = new DeviceIdentity(ctx);
            }
            AdvertisingInfo advertisingIdInfo = advertisingManager.adInfo;
            if (advertisingIdInfo != null) {
                try {
                    // If the lookup above failed, advertisingInfo is null and this call throws;
                    // the catch then leaves limitTracking unchanged.
                    Object invoke = advertisingInfo.getClass().getMethod("isLimitAdTrackingEnabled").invoke(advertisingInfo);
                    if (invoke instanceof Boolean) {
                        advertisingIdInfo.limitTracking = ((Boolean) invoke).booleanValue() ? 1 : 0;
                    }
                } catch (Exception ignored) {
                }
                // When tracking is limited, the id is cleared instead of read, so no id is kept in
                // that case.
                if (advertisingIdInfo.limitTracking == 1) {
                    advertisingIdInfo.id = null;
                } else {
                    try {
                        advertisingIdInfo.id = (String) advertisingInfo.getClass().getMethod("getId").invoke(advertisingInfo);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // This runs whether or not the context was present, so a thread waiting on the latch is
        // released in both cases.
        this.latch.countDown();
    }
}
