/*
 * Reacts to the owner's background-state changes: a false state fetches the owner's heartbeat
 * stream and registers a heartbeat, while a true state does nothing further.
 */
package unnamed;

public final class BackgroundStateListener implements AppInstance.BackgroundListener {
    public final AppInstance owner;

    public BackgroundStateListener(AppInstance owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean state) {
        AppInstance owner = this.owner;
        if (!state) {
            EventStream stream = owner.heartBeatController.get();
            stream.registerHeartBeat();
        } else {
            owner.getClass();
        }
    }
}
