/*
 * Reads and writes a Boolean value on a view through the enb.m helpers, and plugs them into the
 * enb.b base with the key, type, event mask and minimum API given at construction.
 */
package unnamed;

import android.view.View;

public final class BooleanTagAccessor extends enb.b {
    @Override
    public final Object a(View view) {
        return enb.m.c(view);
    }

    @Override
    public final void b(View view, Object value) {
        enb.m.g(view, (Boolean) value);
    }

    @Override
    public final boolean e(Object value, Object newValue) {
        // Null counts as false, so a change from null to false is not a change; only a true/false
        // difference returns true.
        Boolean oldFlag = (Boolean) value;
        Boolean newFlag = (Boolean) newValue;
        return !((oldFlag != null && oldFlag.booleanValue() ? 1 : 0) == (newFlag != null && newFlag.booleanValue() ? 1 : 0));
    }

    public BooleanTagAccessor(int key, Class type, int eventMask, int minApi) {
        super(key, type, eventMask, minApi);
    }
}
