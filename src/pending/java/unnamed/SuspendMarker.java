/*
 * SuspendMarkerBase subclass constructed with argument 0, plus a static method whose only step
 * reads the COROUTINE_SUSPENDED marker into a local.
 */
package unnamed;

public class SuspendMarker extends SuspendMarkerBase {
    public SuspendMarker() {
        super(0);
    }

    public static void markSuspended() {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
