/*
 * Abstract base for an action that exposes a chat message through getMessage.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public abstract class CustomAction {
    public abstract Message getMessage();
}
