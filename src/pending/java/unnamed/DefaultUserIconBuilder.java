/*
 * Builds an IconCompat from a user's image URL. An empty URL gives null at once; otherwise
 * AvatarLoader runs on Dispatchers.IO through CoroutineBuilders.withContextSuspend.
 */
package unnamed;

import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

import io.getstream.chat.android.models.User;

public final class DefaultUserIconBuilder implements UserIconBuilder {
    public final Context context;

    public DefaultUserIconBuilder(Context context) {
        this.context = context;
    }

    @Override
    public final Object buildIcon(User user, Continuation<? super IconCompat> continuation) {
        String image = user.getImage();
        int length = image.length();
        IconCompat icon = null;
        if (!(length != 0)) {
            image = null;
        }
        if (image != null) {
            Object withContext = CoroutineBuilders.withContextSuspend(Dispatchers.IO, new AvatarLoader(image, this, null), continuation);
            // COROUTINE_SUSPENDED must be returned unchanged so the caller's continuation receives
            // the icon when the load finishes.
            if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return withContext;
            }
            icon = (IconCompat) withContext;
        }
        return icon;
    }
}
