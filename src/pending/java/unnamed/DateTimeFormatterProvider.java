/*
 * Supplies a formatter based on the shared default formatter, localized with the settings' locale
 * and set to the system default time zone as it is at the moment invoke runs.
 */
package unnamed;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

public final class DateTimeFormatterProvider extends Lambda implements Function0<DateTimeFormatter> {
    public final RelativeDateFormatter settings;
    public DateTimeFormatterProvider(RelativeDateFormatter settings) {
        super(0);
        this.settings = settings;
    }
    
    @Override
    public final DateTimeFormatter invoke() {
        return DateTimeFormatters.defaultFormatter().withLocale(this.settings.locale).withZone(ZoneId.systemDefault());
    }
}
