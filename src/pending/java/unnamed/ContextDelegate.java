/*
 * Passes its Context to ContextDelegateBase and adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

public final class ContextDelegate extends ContextDelegateBase {
    public ContextDelegate(Context context) {
        super(context);
    }
}
