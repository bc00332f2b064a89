/*
 * Small static helpers: they read a color space's top value, wrap a message in a
 * DateTimeException, build an OffsetDateTime and make a date formatter.
 */
package unnamed;

import android.graphics.ColorSpace;

import java.time.DateTimeException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DateFormatUtils {
    public static float maxColorValue(ColorSpace colorSpace) {
        // Gives the maximum value of the first component of the color space.
        return colorSpace.getMaxValue(0);
    }

    public static DateTimeException dateTimeException(String message) {
        return new DateTimeException(message);
    }

    // The seconds field is always 59.
    public static OffsetDateTime offsetDateTime(int year, int month, int dayOfMonth, int hour, int minute, int nanoOfSecond, ZoneOffset zoneOffset) {
        // OffsetDateTime.of throws DateTimeException when any field, such as month 13 or hour 24,
        // is out of range.
        return OffsetDateTime.of(year, month, dayOfMonth, hour, minute, 59, nanoOfSecond, zoneOffset);
    }

    public static DateTimeFormatter dateFormatter(Locale locale) {
        // The pattern gives the abbreviated month name in the given locale, a two-digit day and a
        // four-digit year.
        return DateTimeFormatter.ofPattern("MMM dd, yyyy", locale);
    }
}
