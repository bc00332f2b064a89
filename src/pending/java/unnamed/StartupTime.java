/*
 * Immutable value holding three startup clock readings, exposed through the StartupTimeBase
 * accessors, with value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class StartupTime extends StartupTimeBase {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final long elapsedRealtimeMillis() {
        return this.elapsedRealtime;
    }

    @Override
    public final long epochMillisValue() {
        return this.epochMillis;
    }

    @Override
    public final long uptimeMillisValue() {
        return this.uptimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors, so any StartupTimeBase with the same three readings
        // equals this one, whatever its concrete class.
        if (o instanceof StartupTimeBase) {
            StartupTimeBase startupTime = (StartupTimeBase) o;
            long epochMillis = startupTime.epochMillisValue();
            return this.epochMillis == epochMillis
                    && elapsedRealtime == startupTime.elapsedRealtimeMillis()
                    && uptimeMillis == startupTime.uptimeMillisValue();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long epochMillis = this.epochMillis;
        long elapsedRealtime = this.elapsedRealtime;
        long uptimeMillis = this.uptimeMillis;

        // Each long is folded to an int by XOR of its high and low 32 bits, XORed into the running
        // result, then multiplied by 1000003. Example: epochMillis (1L << 32) | 5 folds to 1 ^ 5 =
        // 4.
        int result = 1000003;
        result = (result ^ (int) (epochMillis >>> 32 ^ epochMillis)) * 1000003;
        result = (result ^ (int) (elapsedRealtime >>> 32 ^ elapsedRealtime)) * 1000003;
        return result ^ (int) (uptimeMillis >>> 32 ^ uptimeMillis);
    }

    @Override
    public final String toString() {
        // Example output: StartupTime{epochMillis=5, elapsedRealtime=7, uptimeMillis=9}.
        StringBuilder builder = new StringBuilder();
        builder.append("StartupTime{epochMillis=");
        builder.append(this.epochMillis);
        builder.append(", elapsedRealtime=");
        builder.append(this.elapsedRealtime);
        builder.append(", uptimeMillis=");
        builder.append(this.uptimeMillis);
        builder.append("}");
        return builder.toString();
    }
}
