/*
 * Runnable that reads the advertising id and the limit-tracking flag by reflection on an
 * advertising-id client class, then stores both in the shared DeviceInfo's adInfo. A caller
 * waiting on the CountDownLatch is always released, whether the lookup succeeded, failed or had no
 * context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;

public final class AdvertisingIdFetcher2 implements Runnable {
    public final ContextHolder contextHolder;
    public final CountDownLatch latch;

    public AdvertisingIdFetcher2(ContextHolder contextHolder, CountDownLatch latch){
        this.contextHolder = contextHolder;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // The context is held weakly; if it has been collected, the lookup is skipped but the
        // latch is still counted down.
        Context context = this.contextHolder.contextRef.get();
        if (context != null) {
            try {
                Object info = Class.forName("com.huawei.hms.ads.identifier.AdvertisingIdClient")
                        .getDeclaredMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
                String id = info.getClass().getDeclaredMethod("getId").invoke(info).toString();
                Boolean limit = (Boolean) info.getClass().getDeclaredMethod("isLimitAdTrackingEnabled").invoke(info);
                DeviceInfo deviceInfo = DeviceInfo.getInstance();
                // Reuses the DeviceInfo singleton, or builds a new one from the context when none
                // exists yet.
                AdvertisingInfo service = (deviceInfo == null ? new DeviceInfo(context) : deviceInfo).adInfo;
                service.id = id;
                service.limitAdTracking = limit.booleanValue() ? 1 : 0;

                // Clears the stored id when it is empty, all zeros or tracking is limited;
                // limitAdTracking keeps the value set above.
                if (TextUtils.isEmpty(id) || id.equals("00000000-0000-0000-0000-000000000000") || limit) {
                    service.id = null;
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        // Sits outside the try, so waiting threads are released even after an exception.
        this.latch.countDown();
    }
}
