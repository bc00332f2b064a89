/*
 * Looks up the default display through the window service at construction and caches its real
 * size, then answers width and height queries from that. A failed reflection lookup of
 * getDefaultDisplay stops construction early, leaving display null so both getters return 0. Width
 * and height prefer the real size and fall back to the display's current size.
 */
package com.dalsalio.TrustDefender.collectors;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplayCollector extends ReflectionBase {
    private static final String TAG = Logger2.getTag(DisplayCollector.class);
    private static final Class<?> windowManagerClass = getServiceClass(ServiceName.WINDOW_MANAGER);
    private static final Method getDefaultDisplayMethod = findMethod(windowManagerClass, "getDefaultDisplay");

    private Display display;
    private Point realSize;

    public DisplayCollector(AndroidContext context) {
        if (getDefaultDisplayMethod == null) {
            // getDefaultDisplay could not be resolved via reflection
            return;
        }

        try {
            Object service = context.context.getSystemService(Context.WINDOW_SERVICE);
            if (service instanceof WindowManager) {
                display = ((WindowManager) service).getDefaultDisplay();
                realSize = queryRealSize();
            }
        } catch (SecurityException e) {
            Logger2.Output.logFormat(TAG, "User refuse granting permission {}", e.toString());
            ErrorReporter.report(e);
        } catch (Exception e) {
            Logger2.warn(TAG, e.toString());
        }
    }

    private Point queryRealSize() {
        Point size = new Point();
        display.getRealSize(size);
        // A zero dimension is treated as unknown, so null is returned and the getters use getSize
        // instead; for example, 0x1920 falls back, while 1080x1920 is kept.
        return (size.x == 0 || size.y == 0) ? null : size;
    }

    public int getWidth() {
        if (display == null) return 0;
        if (realSize != null) return realSize.x;
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public int getHeight() {
        if (display == null) return 0;
        if (realSize != null) return realSize.y;
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }
}
