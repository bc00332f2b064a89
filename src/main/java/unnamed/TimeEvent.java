/*
 * Timer events: Started, Stopped and Paused each carry the timestamp of that change, while Idle
 * carries no data.
 */
package unnamed;

public abstract class TimeEvent {

    public static final class Started extends TimeEvent {
        public final long timestamp;

        public Started(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    public static final class Stopped extends TimeEvent {
        public final long timestamp;

        public Stopped(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    public static final class Paused extends TimeEvent {
        public final long timestamp;

        public Paused(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    public static final class Idle extends TimeEvent {
        /**
         * Idle has no fields, so one shared instance serves every idle event and can be matched by
         * identity.
         */
        public static final Idle INSTANCE = new Idle();
    }
}
