/*
 * One step in a permission request chain for the background body-sensors permission, which Android
 * defines only from API 33. request() either finishes at once, asks through a() directly, or first
 * hands the request to the builder's optional callback m. a() registers the builder and this step
 * on the host from builder.c() before passing the permission to host.t.a.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class BodySensorsBackgroundRequest extends dg0 {
    public BodySensorsBackgroundRequest(c38 builder) {
        super(builder);
    }

    @Override
    public final void a(List<String> permissions) {
        g65.f(permissions, "permissions");
        c38 builder = this.a_4;
        u75 host = builder.c();
        // The host gets the builder and this step before the request is passed on.
        host.k = builder;
        host.l = this;
        host.t.a("android.permission.BODY_SENSORS_BACKGROUND");
    }

    @Override
    public final void request() {
        c38 builder = this.a_4;
        // Nothing to do unless the builder's pending set e still holds the background permission.
        if (!builder.e.contains("android.permission.BODY_SENSORS_BACKGROUND")) {
            finish();
            return;
        }
        // Below API 33 the permission cannot be requested, so it moves from builder.e into
        // builder.f without any request.
        if (Build.VERSION.SDK_INT < 33) {
            builder.e.remove("android.permission.BODY_SENSORS_BACKGROUND");
            builder.f.add("android.permission.BODY_SENSORS_BACKGROUND");
            finish();
        } else if (n3.q(builder.a(), "android.permission.BODY_SENSORS_BACKGROUND")) {
            finish();
        } else if (n3.q(builder.a(), "android.permission.BODY_SENSORS")) {
            // With no callback m, a() runs directly with jg3.a; with one, the callback receives c
            // and a one-element list that holds the background permission.
            if (builder.m == null) {
                a(jg3.a);
            } else {
                ArrayList<String> permissionsToRequest = wp1.k(new String[]{"android.permission.BODY_SENSORS_BACKGROUND"});
                d38 callback = builder.m;
                g65.c(callback);
                callback.a(c, permissionsToRequest);
            }
        } else {
            finish();
        }
    }
}
