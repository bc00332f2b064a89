/*
 * Formats chat timestamps relative to the current day. formatDateTime shows a clock time for
 * today, a yesterday label for the previous day, a weekday name for the rest of the past week, and
 * a locale date pattern for anything else, including future dates. Every time-dependent decision
 * reads the Config, whose default uses the context for the 24-hour setting, the yesterday string
 * and the current time. On API 26 and above, lazily built java.time formatters are used; older
 * devices use the SimpleDateFormat fields.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class RelativeDateFormatter implements ChatDateFormatter {
    public final Config config;
    public final Locale locale;
    /**
     * Pre-API-26 fallbacks in the given locale: h:mm a gives e.g. 3:05 PM, HH:mm gives 15:05, and
     * EEEE gives the full weekday name such as Monday.
     */
    public final SimpleDateFormat timeFormat12h;
    public final SimpleDateFormat timeFormat24h;
    public final SimpleDateFormat weekdayFormat;
    public final Lazy formatter12h;
    public final Lazy formatter24h;
    public final Lazy weekdayFormatter;

    public RelativeDateFormatter(Context context, Locale locale) {
        DefaultConfig defaultConfig = new DefaultConfig(context, locale);
        config = defaultConfig;
        this.locale = locale;
        timeFormat12h = new SimpleDateFormat("h:mm a", locale);
        timeFormat24h = new SimpleDateFormat("HH:mm", locale);
        weekdayFormat = new SimpleDateFormat("EEEE", locale);
        // Each is built on its first getValue from a provider that receives this formatter, and
        // each is read only on API 26 and above.
        formatter12h = LazyKt.b(new DateTimeFormatterProvider(this));
        formatter24h = LazyKt.b(new DateTimeFormatter24hProvider(this));
        weekdayFormatter = LazyKt.b(new LocalizedFormatterProvider(this));
    }

    // Fields 1 and 6 are Calendar.YEAR and Calendar.DAY_OF_YEAR.
    public static boolean isEarlierDay(Calendar calendar, Calendar other) {
        // True when calendar falls on an earlier day than other: either an earlier year, or the
        // same year (the <= after the failed < means equal) with a smaller day of year. For
        // example, year Y day 365 against year Y+1 day 1 is earlier by the year test alone.
        return calendar.get(1) < other.get(1) || calendar.get(1) <= other.get(1) && calendar.get(6) < other.get(6);
    }

    @Override
    public final String formatRelative(Date date) {
        // Passes one minute (60000 ms) as the minimum resolution and one week (604800000 ms) as
        // the transition to DateUtils, with flags 0. Spans under a week read as relative, older
        // ones as a date.
        return DateUtils.getRelativeDateTimeString(config.getContext(), date.getTime(), 60000L, 604800000L, 0).toString();
    }

    @Override
    public final String formatTime(Date date) {
        // A null date yields an empty string instead of throwing.
        if (date == null) {
            return "";
        }
        int sdkInt = Build.VERSION.SDK_INT;
        String result;
        // java.time is available from API 26, hence the branch.
        if (sdkInt >= 26) {
            DateTimeFormatter formatter;
            if (config.is24HourFormat()) {
                Object value = formatter24h.getValue();
                Intrinsics.e(value, "getValue(...)");
                formatter = (DateTimeFormatter) value;
            } else {
                Object value = formatter12h.getValue();
                Intrinsics.e(value, "getValue(...)");
                formatter = (DateTimeFormatter) value;
            }
            result = formatter.format(date.toInstant());
            Intrinsics.c(result);
        } else {
            result = (config.is24HourFormat() ? timeFormat24h : timeFormat12h).format(date);
            Intrinsics.c(result);
        }
        return result;
    }

    @Override
    public final String formatDateTime(Date date) {
        if (date == null) {
            return "";
        }
        String result;
        // A date on today's day shows only its time.
        if (isSameDay(date)) {
            result = formatTime(date);
        } else {
            // If adding one day (86400000 ms) lands on today, the date was yesterday. For example,
            // 23:00 the previous evening plus 24 h is 23:00 today.
            boolean isYesterday = isSameDay(new Date(date.getTime() + 86400000L));
            if (isYesterday) {
                result = config.getYesterdayLabel();
            } else {
                Calendar dateCal = Calendar.getInstance();
                dateCal.setTime(date);
                Date now = config.getNow();
                Calendar weekAgoCal = Calendar.getInstance();
                weekAgoCal.setTime(now);
                // Field 6 is DAY_OF_YEAR. Stepping back six days marks the oldest day of a
                // seven-day window ending today, and add rolls across a year boundary.
                weekAgoCal.add(6, -6);
                Calendar nowCal = Calendar.getInstance();
                nowCal.setTime(now);
                // Uses the weekday name when the date is before today but not before the day six
                // days back. With today a Friday, that window is Saturday to Thursday. Since
                // yesterday was handled above, only Saturday through Wednesday reach this branch.
                if (isEarlierDay(dateCal, nowCal) && !isEarlierDay(dateCal, weekAgoCal)) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        Object value = weekdayFormatter.getValue();
                        Intrinsics.e(value, "getValue(...)");
                        result = ((DateTimeFormatter) value).format(date.toInstant());
                    } else {
                        result = weekdayFormat.format(date);
                    }
                    Intrinsics.c(result);
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Locale locale = this.locale;
                    if (sdkInt >= 26) {
                        // Built on each call from the config pattern. The system default zone lets
                        // an Instant be turned into date fields.
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(config.getDateTimePattern()).withLocale(locale).withZone(ZoneId.systemDefault());
                        Intrinsics.e(formatter, "withZone(...)");
                        result = formatter.format(date.toInstant());
                    } else {
                        result = new SimpleDateFormat(config.getDateTimePattern(), locale).format(date);
                    }
                    Intrinsics.c(result);
                }
            }
        }
        return result;
    }

    /**
     * Compares year and day of year in the default time zone against config.getNow(), so the
     * Config decides what counts as today.
     */
    public final boolean isSameDay(Date date) {
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(config.getNow());
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);
        return nowCal.get(1) == dateCal.get(1) && nowCal.get(6) == dateCal.get(6);
    }

    /**
     * formatDateTime reads getNow for every time-dependent check, so an implementation controls
     * the clock as well as the labels and patterns.
     */
    public interface Config {
        Context getContext();
        String getYesterdayLabel();
        boolean is24HourFormat();
        Date getNow();
        String getDateTimePattern();
    }

    public static final class DefaultConfig implements Config {
        public final Context context;
        public final Locale locale;
        public final Lazy dateTimePatternLazy;

        public DefaultConfig(Context context, Locale locale) {
            this.context = context;
            this.locale = locale;
            final class DateTimePatternInitializer extends LambdaBase implements Function0 {
                public DateTimePatternInitializer() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // Asks Android for the locale's preferred ordering and separators for a
                    // two-digit year, month and day. The value is computed once, on the first
                    // getDateTimePattern call.
                    return DateFormat.getBestDateTimePattern(locale, "yy MM dd");
                }
            }
            dateTimePatternLazy = LazyKt.b(new DateTimePatternInitializer());
        }

        @Override
        public final Context getContext() {
            return context;
        }

        @Override
        public final String getYesterdayLabel() {
            // Resolved through the context's resources on every call, so the label follows the
            // context's locale.
            String string = context.getString(com.quavora.veryable.R.string.stream_ui_yesterday);
            Intrinsics.e(string, "getString(...)");
            return string;
        }

        @Override
        public final boolean is24HourFormat() {
            // Reads the device's 12/24-hour setting each time it is called, so a changed setting
            // applies to the next format.
            return DateFormat.is24HourFormat(context);
        }

        @Override
        public final Date getNow() {
            // A new Date per call, so today is always the current system time.
            return new Date();
        }

        @Override
        public final String getDateTimePattern() {
            String value = (String) dateTimePatternLazy.getValue();
            Intrinsics.e(value, "<get-dateTimePatternLazy>(...)");
            return value;
        }
    }
}
