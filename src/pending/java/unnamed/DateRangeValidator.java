/*
 * Accepts a date string only when, after trimming, it parses with a lazily built SimpleDateFormat
 * for the given pattern. The date is then moved to the last day of its month, which must fall
 * strictly after minDate and strictly before maxDate; either bound may be null. One Calendar is
 * reused, and each call overwrites its time.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateRangeValidator implements StringPredicate {
    public final Calendar calendar;
    public final LazyValue formatter;
    public final Long maxDate;
    public final Long minDate;

    public DateRangeValidator(Long minDate, Long maxDate, String pattern) {
        NullChecks.checkParameter(pattern, "pattern");
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.formatter = LazyBuilder.lazyOf(new DateFormatFactory(pattern));
        this.calendar = Calendar.getInstance();
    }

    @Override
    public final boolean isValid(String input) {
        Calendar calendar = this.calendar;
        String str = StringSlicer.trim(input).toString();
        boolean valid = false;
        // Empty or blank input, and text that fails to parse, yield false.
        if (str != null && str.length() != 0) {
            try {
                calendar.setTimeInMillis(((SimpleDateFormat) this.formatter.getValue()).parse(str).getTime());
                // Compare using the last day of the parsed month.
                calendar.set(5, calendar.getActualMaximum(5));
            } catch (ParseException unused) {
                return valid;
            }
            boolean afterMin = true;
            boolean beforeMax = true;
            Long min = this.minDate;
            if (min != null) {
                afterMin = calendar.getTimeInMillis() > min.longValue();
            }
            Long max = this.maxDate;
            // The upper bound is only enforced when it lies above the lower bound.
            if (max != null && (min == null || min.longValue() < max.longValue()) && calendar.getTimeInMillis() >= max.longValue()) {
                beforeMax = false;
            }
            valid = afterMin && beforeMax;
        }
        return valid;
    }
}
