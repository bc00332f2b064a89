/*
 * Callback interface that receives a list of chat User objects in one call.
 */
package unnamed;

import io.getstream.chat.android.models.User;

import java.util.List;

public interface UserListConsumer {
    void onUsers(List<User> users);
}
