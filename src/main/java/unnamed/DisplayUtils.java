/*
 * Display helpers: a formatter for the full weekday name, and a reset of a decode option's output
 * config.
 */
package unnamed;

import android.graphics.BitmapFactory;

import java.time.format.DateTimeFormatter;

public final class DisplayUtils {
    public static DateTimeFormatter weekdayFormatter() {
        return DateTimeFormatter.ofPattern("EEEE");
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
