/*
 * Base for Integer-typed Property objects whose subclasses write plain int values.
 */
package unnamed;

import android.util.Property;

public abstract class IntPropertyAdapter<T> extends Property {
    public IntPropertyAdapter(String name) {
        super(Integer.class, name);
    }

    @Override
    public final void set(Object target, Object value) {
        // The cast and unboxing mean a null or non-Integer value throws; the argument order also
        // flips to value first, then target.
        setIntValue((Integer) value, target);
    }

    public abstract void setIntValue(int value, Object target);
}
