/*
 * AutoValue value type holding a Context, a name and two Clocks; the generated subclass supplies
 * the fields, equals and hashCode.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConnectionInfo {
    public abstract Context context();

    public abstract String name();

    public abstract Clock primaryClock();

    public abstract Clock secondaryClock();
}
