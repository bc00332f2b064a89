/*
 * A two-argument function that passes its Message and Channel only through g65.f and otherwise
 * ignores them. It returns the launch intent for the context's own package, taken from
 * PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;

import kotlin.jvm.functions.Function2;

public final class LaunchIntentProvider extends km5 implements Function2 {
    public final Context context;

    public LaunchIntentProvider(Context context) {
        super(2);
        this.context = context;
    }

    public final Object invoke(Object obj, Object obj2) {
        g65.f((Message) obj, "<anonymous parameter 0>");
        g65.f((Channel) obj2, "<anonymous parameter 1>");
        PackageManager packageManager = this.context.getPackageManager();
        g65.c(packageManager);
        // PackageManager returns null when the package has no launch activity. The result goes
        // through g65.c before it is returned.
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(this.context.getPackageName());
        g65.c(launchIntentForPackage);
        return launchIntentForPackage;
    }
}
