/*
 * Maps activation to the shared state's controller. Activate resumes it only while the state's
 * reference still holds a value, and deactivate pauses it unconditionally.
 */
package unnamed;

public final class DisposableAction implements ActionCallbacks {
    public final ActionState state;

    public DisposableAction(ActionState state) {
        this.state = state;
    }

    @Override
    public final void activate() {
        ActionState state = this.state;
        if (state.reference.get() != null) {
            state.controller.resume();
        }
    }

    @Override
    public final void deactivate() {
        this.state.controller.pause();
    }
}
