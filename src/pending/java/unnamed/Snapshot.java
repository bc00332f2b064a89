package unnamed;

import com.google.auto.value.AutoValue;

/**
 * Immutable value type; AutoValue generates the concrete class and builder.
 */
@AutoValue
public abstract class Snapshot {
    /**
     * A byte array is returned as held, so callers can change its contents.
     */
    public abstract byte[] getData();

    public abstract String getName();

    public abstract Integer getStatus();

    public abstract long getTimestamp();

    public abstract long getElapsedTime();

    public abstract e67 getState();

    public abstract long getOffset();

    @AutoValue.Builder
    public abstract static class Builder {
    }

}
