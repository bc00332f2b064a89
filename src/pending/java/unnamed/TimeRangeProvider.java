/*
 * Builds time ranges from raw long times by wrapping both ends as Timestamp objects and passing
 * them to a factory function. isInclusive reports the inclusive flag unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TimeRangeProvider implements TimeRange {
    public final Function2<Timestamp, Timestamp, Range<Timestamp>> factory;
    public final boolean inclusive;

    @Override
    public final boolean isInclusive() {
        return this.inclusive;
    }

    @Override
    public final Range<Timestamp> create(long startTime, long endTime) {
        Timestamp newStartTime = new Timestamp(startTime);
        Timestamp newEndTime = new Timestamp(endTime);
        return this.factory.invoke(newStartTime, newEndTime);
    }

    public TimeRangeProvider(boolean inclusive, Function2<? super Timestamp, ? super Timestamp, ? extends Range<Timestamp>> factory) {
        super();
        this.inclusive = inclusive;
        // The cast only drops the wildcard bounds; the factory still receives Timestamp arguments
        // and returns a Range<Timestamp>.
        this.factory = (Function2<Timestamp, Timestamp, Range<Timestamp>>) (Function2) factory;
    }
}
