/*
 * Acts as a provider whose get() chooses what to produce by kind. With 0, it wraps the moshi
 * object from a di8 source in a new ad8. With 1, it returns the Resources of a Context taken from
 * a di8 source. With any other value, it returns field c of a z2c source. source must have the
 * type that matches kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ProviderSwitch implements uq3 {
    public final Object source;

    public final int kind;
    public ProviderSwitch(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override public final Object get() {
        Object obj;
        int to_mask = this.kind;
        Object source = this.source;
        switch (to_mask) {
            case 0:
                obj = new ad8((com.squareup.moshi.o) ((di8) source).get());
                return obj;
            case 1:
                Context context = (Context) ((di8) source).get();
                Resources res = context.getResources();
                x93.l(res);
                return res;
            default:
                f2c value = ((z2c) source).c;
                x93.l(value);
                return value;
        }
    }
}
