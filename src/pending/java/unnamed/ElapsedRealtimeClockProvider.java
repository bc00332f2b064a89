/*
 * Provider whose get builds a new ElapsedRealtimeClock on every call. Holder keeps one shared
 * provider, created when Holder is first used.
 */
package unnamed;

public final class ElapsedRealtimeClockProvider implements TypedHolder {
    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }

    public static final class Holder {
        public static final ElapsedRealtimeClockProvider INSTANCE = new ElapsedRealtimeClockProvider();
    }
}
