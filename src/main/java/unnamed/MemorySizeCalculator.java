/*
 * Splits an app's memory budget into byte sizes for a bitmap pool, a memory cache and an array
 * pool, using device facts gathered by the nested Builder. Builder reads the ActivityManager and
 * display metrics and picks a cache scale. The constructor then derives a budget from the memory
 * class and sizes both pools in units of one 4-byte-per-pixel screen, shrinking them
 * proportionally when they exceed the budget. All three results are final fields fixed at
 * construction.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {

    public final int arrayPoolSize;
    public final int bitmapPoolSize;
    public final int memoryCacheSize;

    public MemorySizeCalculator(Builder builder) {
        final Context context = builder.context;
        // 2 MiB on low-RAM devices, 4 MiB otherwise; this reserve is taken out of the budget and
        // also becomes arrayPoolSize.
        final int maxSize = builder.activityManager.isLowRamDevice() ? 2097152 : 4194304;
        // Memory class in MB converted to bytes and scaled by 0.33 or 0.4, e.g. 256 MB on a normal
        // device gives round(268435456 * 0.4) = 107374182.
        final int memoryClassBytes = Math.round((float)(builder.activityManager.getMemoryClass() * 1048576) * (builder.activityManager.isLowRamDevice() ? 0.33f : 0.4f));

        final DisplayMetrics metrics = builder.metrics.displayMetrics;
        // Bytes for one full screen at 4 bytes per pixel, e.g. 1080 x 1920 gives 8294400.
        final float targetPoolSize = metrics.widthPixels * metrics.heightPixels * 4;
        // With scale 1 the cache targets one screen (8294400), and the bitmap pool below targets
        // two screens (16588800); with scale 0 the cache target is 0.
        final int targetMemoryCacheSize = Math.round(targetPoolSize * builder.lowMemoryScale);
        final int targetBitmapPoolSize = Math.round(targetPoolSize * 2.0f);

        // The budget left after the array pool reserve, e.g. 107374182 - 4194304 = 103179878.
        final int maxMemory = memoryClassBytes - maxSize;
        // In the example, 16588800 + 8294400 = 24883200 fits the budget, so both targets are used
        // as they are.
        if (targetBitmapPoolSize + targetMemoryCacheSize <= maxMemory) {
            this.bitmapPoolSize = targetBitmapPoolSize;
            this.memoryCacheSize = targetMemoryCacheSize;
        } else {
            // Otherwise the budget is divided in the ratio 2 : lowMemoryScale, e.g. 10000000 with
            // scale 1 gives part 3333333.3, bitmap pool 6666667 and cache 3333333.
            final float part = maxMemory / (builder.lowMemoryScale + 2.0f);
            this.bitmapPoolSize = Math.round(2.0f * part);
            this.memoryCacheSize = Math.round(builder.lowMemoryScale * part);
        }
        this.arrayPoolSize = maxSize;

        if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
            Formatter.formatFileSize(context, this.bitmapPoolSize);
            Formatter.formatFileSize(context, this.memoryCacheSize);
            Formatter.formatFileSize(context, this.arrayPoolSize);
            Formatter.formatFileSize(context, memoryClassBytes);
            builder.activityManager.getMemoryClass();
            builder.activityManager.isLowRamDevice();
        }
    }

    public static final class DisplayMetricsHolder {
        public final DisplayMetrics displayMetrics;
        public DisplayMetricsHolder(final DisplayMetrics metrics) {
            this.displayMetrics = metrics;
        }
    }

    public static final class Builder {
        /**
         * 4 below API 26 (O) and 1 from O on; it becomes the cache scale unless the low-RAM case
         * below applies.
         */
        public static final int DEFAULT_MEMORY_FACTOR = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
        public final Context context;
        public final ActivityManager activityManager;
        public final DisplayMetricsHolder metrics;
        public float lowMemoryScale;

        public Builder(final Context context) {
            this.lowMemoryScale = 0f;
            this.context = context;
            this.activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            this.metrics = new DisplayMetricsHolder(context.getResources().getDisplayMetrics());

            // On O or later low-RAM devices the scale is 0, so the memory cache gets 0 bytes and
            // the whole budget can go to the bitmap pool.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.activityManager.isLowRamDevice()) {
                this.lowMemoryScale = 0.0f;
            } else {
                this.lowMemoryScale = Builder.DEFAULT_MEMORY_FACTOR;
            }
        }
    }
}
