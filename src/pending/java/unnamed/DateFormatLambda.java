/*
 * Receives a selected time in epoch milliseconds, stores it in DateHolder.selectedDate, and writes
 * it into the fragment's date text as year, month and day through the date_ymd string resource.
 * The calendar fields are read in UTC.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateFormatLambda extends Lambda implements Function1 {
    public final DateFieldFragment fragment;

    public DateFormatLambda(DateFieldFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Long millis = (Long) value;
        Object[] formatArgs = new Object[3];
        // UTC keeps the displayed day from shifting with the device's time zone; e.g. 0 ms shows
        // 1970, 1, 1 everywhere.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Intrinsics.checkNotNullExpressionValue(millis, "it");
        calendar.setTime(new Date(millis));
        List<Integer> numbers = DateHolder.numbers;
        // A shared static write, so any other reader of DateHolder sees this selection as soon as
        // the lambda runs.
        DateHolder.selectedDate = new Date(millis);
        formatArgs[0] = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), so 1 is added for display.
        formatArgs[1] = calendar.get(Calendar.MONTH) + 1;
        formatArgs[2] = calendar.get(Calendar.DAY_OF_MONTH);
        DateFieldFragment fragment = this.fragment;
        String text = fragment.getString(com.quavora.veryable.R.string.date_ymd, formatArgs);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.date_\u2026t(Calendar.DAY_OF_MONTH))");
        fragment.getBinding().dateText.setText(text);
        return Unit.INSTANCE;
    }
}
