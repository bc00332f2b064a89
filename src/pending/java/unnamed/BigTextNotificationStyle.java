/*
 * Notification style that applies big text to a platform Notification.Builder and restores that
 * text from a notification's extras. apply uses the inherited big content title and summary
 * fields. The nested Api class wraps the platform Notification.BigTextStyle calls as static
 * methods.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextNotificationStyle extends NotificationStyle {
    /**
     * Text shown in the expanded notification; null until set or restored.
     */
    public CharSequence bigText;

    @Override
    public final void apply(NotificationBuilderHolder notification) {
        // Wraps the holder's builder in a new platform BigTextStyle and sets the big content
        // title, which may be null, before the body text.
        Notification.BigTextStyle style = Api.setBigContentTitle(Api.create(notification.builder), bigContentTitle);
        CharSequence charSequence = this.bigText;
        Api.bigText(style, charSequence);
        // Summary text is applied only when it was explicitly set, so an unset summary leaves the
        // platform default.
        if (summaryTextSet) {
            CharSequence charSequence2 = summaryText;
            Api.setSummaryText(style, charSequence2);
        }
    }

    @Override
    public final String getStyleName() {
        // Fully qualified name of the compat big-text style class, returned as this style's
        // identifier.
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void restoreState(Bundle extras) {
        super.restoreState(extras);
        // Reads the platform big-text extra key; if the key is absent, bigText becomes null.
        this.bigText = extras.getCharSequence("android.bigText");
    }

    @Override
    public final void saveState(Bundle extras) {
        super.saveState(extras);
    }

    /**
     * Static wrappers that each make one platform call and return the style.
     */
    public static final class Api {
        public static Notification.BigTextStyle bigText(Notification.BigTextStyle bigTextStyle, CharSequence charSequence) {
            return bigTextStyle.bigText(charSequence);
        }

        public static Notification.BigTextStyle create(Notification.Builder builder) {
            return new Notification.BigTextStyle(builder);
        }

        public static Notification.BigTextStyle setBigContentTitle(Notification.BigTextStyle bigTextStyle, CharSequence title) {
            return bigTextStyle.setBigContentTitle(title);
        }

        public static Notification.BigTextStyle setSummaryText(Notification.BigTextStyle bigTextStyle, CharSequence charSequence) {
            return bigTextStyle.setSummaryText(charSequence);
        }
    }
}
