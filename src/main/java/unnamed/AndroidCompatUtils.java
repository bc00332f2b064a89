/*
 * Static helpers that each make a single platform call or build one exception, so that callers do
 * not touch these APIs directly. The channel sound is set with null audio attributes, and the
 * DateTimeException is returned to the caller, not thrown.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.autofill.AutofillManager;

import java.time.DateTimeException;

public final class AndroidCompatUtils {
   public static AutofillManager.AutofillCallback castToAutofillCallback(Object callback) {
      return (AutofillManager.AutofillCallback)callback;
   }

   public static DateTimeException newFractionDigitException() {
      return new DateTimeException("Must have at least 1 fraction digit");
   }

   public static void setChannelSound(NotificationChannel channel, Uri sound) {
      channel.setSound(sound, null);
   }

   public static void startForegroundServiceCompat(Context context, Intent intent) {
      context.startForegroundService(intent);
   }
}
