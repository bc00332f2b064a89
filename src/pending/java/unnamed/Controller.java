/*
 * Holds a replaceable Launcher, which starts a launch session from an int and a long, and a
 * separate Cancellable callback interface.
 */
package unnamed;

public final class Controller {
    public Launcher launcher;

    public interface Launcher {
        LaunchSession.Handle launch(int i, long j);
    }

    public interface Cancellable {
        void cancel();
    }
}
