/*
 * Reports whether a state is running and whether it has finished, on top of BaseState.
 */
package unnamed;

public interface StateFlags extends BaseState {
    boolean isRunning();

    boolean isFinished();
}
