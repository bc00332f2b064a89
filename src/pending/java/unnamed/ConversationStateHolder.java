/*
 * Publishes conversation states to a LiveData and mirrors them into a WorkCompleter. Content
 * states are sent as values, Error states as their cause, and any other state reaches only the
 * LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ConversationStateHolder implements ConversationState {
    public final MutableLiveData<ConversationState.State> state = new MutableLiveData<>();
    public final WorkCompleter<ConversationState.State.Content> events = new WorkCompleter<>();

    public ConversationStateHolder() {
        // Observers start from INITIAL; postValue hands the value to the main thread rather than
        // setting it synchronously.
        postState(ConversationState.INITIAL);
    }

    public final void postState(ConversationState.State state) {
        this.state.postValue(state);
        if (state instanceof ConversationState.State.Content) {
            this.events.send((ConversationState.State.Content) state);
        } else if (state instanceof ConversationState.State.Error) {
            this.events.sendError(((ConversationState.State.Error) state).cause);
        }
    }
}
