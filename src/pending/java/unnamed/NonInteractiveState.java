/*
 * Interaction state that always reports non-interactive; rebuilding it for another scope yields
 * another non-interactive state.
 */
package unnamed;

public final class NonInteractiveState extends BaseInteractionState {

    public NonInteractiveState(Scope scope) {
        super(scope);
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final InteractionState createFromScope(Scope scope) {
        return new NonInteractiveState(scope);
    }
}
