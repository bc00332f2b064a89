/*
 * Builds a notification channel when invoked. It runs NotificationSetup.prepare first, then passes
 * the channel id and name string resources, read from the captured context, to
 * NotificationChannels.create.
 */
package unnamed;

import android.content.Context;

import com.quavora.veryable.R;

import kotlin.jvm.functions.Function0;

public final class NotificationChannelProvider extends KotlinLambda implements Function0 {
    public final Context $context;

    public NotificationChannelProvider(Context context) {
        // Arity 0 matches the no-argument Function0.
        super(0);
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        NotificationSetup.prepare();
        Context context = this.$context;
        return NotificationChannels.create(context.getString(R.string.stream_chat_notification_channel_id), context.getString(R.string.stream_chat_notification_channel_name));
    }
}
