/*
 * Immutable value type whose implementation and builder AutoValue generates from these abstract
 * accessors. The generated class gives equals, hashCode and toString over all seven properties.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Snapshot {
    public abstract byte[] getData();

    public abstract String getName();

    public abstract Integer getStatus();

    public abstract long getTimestamp();

    public abstract long getElapsedTime();

    public abstract e67 getState();

    public abstract long getOffset();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(byte[] data);

        public abstract Builder setName(String name);

        public abstract Builder setStatus(Integer status);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setElapsedTime(long elapsedTime);

        public abstract Builder setState(e67 state);

        public abstract Builder setOffset(long offset);

        /**
         * With no property marked nullable, build() throws IllegalStateException if any setter was
         * never called.
         */
        public abstract Snapshot build();
    }

}
