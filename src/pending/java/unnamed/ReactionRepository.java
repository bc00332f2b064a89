/*
 * Suspend-style contract for storing reactions. Each method takes a Continuation and returns
 * Object, and updateReaction also receives the result of sending the reaction.
 */
package unnamed;

import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.User;

import kotlin.Unit;

public interface ReactionRepository {
    Object addReaction(String str, Reaction reaction, boolean z, User user, Continuation<? super Unit> continuation);

    Object deleteReaction(User user, Reaction reaction, Continuation<? super Result<Unit>> continuation);

    Object updateReaction(String str, Reaction reaction, boolean z, User user, Result<Reaction> sendResult, Continuation<? super Unit> continuation);
}
