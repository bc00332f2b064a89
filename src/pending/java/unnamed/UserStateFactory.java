/*
 * Builds an action that sets the user carried by a loaded-user event, taking the event's result as
 * a success and casting its value to User.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import zendesk.conversationkit.android.model.User;

public final class UserStateFactory extends LambdaBase implements Function0 {
    public final ConversationKitEvent.UserLoaded event;

    public UserStateFactory(ConversationKitEvent.UserLoaded userLoaded) {
        super(0);
        this.event = userLoaded;
    }

    @Override
    public final Object invoke() {
        // The casts throw if the result is not a success.
        return new ConversationKitAction.SetUser((User) ((KitResult.Success) this.event.result).value);
    }
}
