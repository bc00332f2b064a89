/*
 * Factory contract that produces a ChatPlugin for a given chat User, as a kind of
 * DependencyProvider.
 */
package unnamed;

import io.getstream.chat.android.models.User;

public interface ChatUserFactory extends DependencyProvider {
    ChatPlugin create(User user);
}
