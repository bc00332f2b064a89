/*
 * Immutable offset of hours and minutes whose two parts may not have opposite signs. Offsets are
 * compared by value.
 */
package unnamed;

import java.util.Objects;

public final class TimezoneOffset {

    public static final TimezoneOffset ZERO = new TimezoneOffset(0, 0);

    public final int hours;

    public final int minutes;

    public TimezoneOffset(final int hours, final int minutes) {

        // Mixed signs are rejected, so (5, -30) and (-5, 30) throw. A zero part matches either
        // sign, so (0, -30), (-5, -30) and (5, 30) are accepted.
        if (hours > 0 && minutes < 0) throw ExceptionFactory.create();

        if (hours < 0 && minutes > 0) throw ErrorFactory.create();

        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(final Object o) {

        if (this == o) return true;

        // The check requires an exact class match rather than instanceof.
        if (o == null || !TimezoneOffset.class.equals(o.getClass())) return false;

        final var that = (TimezoneOffset) o;

        return this.hours == that.hours && this.minutes == that.minutes;
    }

    @Override
    public final int hashCode() {
        // Hashing both parts keeps hashCode consistent with equals.
        return Objects.hash(hours, minutes);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(
                new StringBuilder("TimezoneOffset{hours=").append(hours).append(", minutes="), minutes, '}');
    }
}
