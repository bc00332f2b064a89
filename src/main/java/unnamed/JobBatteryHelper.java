/*
 * Static wrapper that forwards a battery-not-low requirement flag onto a caller's JobInfo builder.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobBatteryHelper {
    public static void setRequiresBatteryNotLow(final JobInfo.Builder builder, final boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }
}
