/*
 * An android.util.Property for Float values that routes the generic set call into a float-typed
 * abstract setter.
 */
package unnamed;

import android.util.Property;

public abstract class FloatProperty<T> extends Property {

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    public abstract void setFloatValue(float value, Object object);

    @Override
    public final void set(Object object, Object value) {
        // The cast and unboxing mean a null or non-Float value fails here, before setFloatValue
        // runs.
        setFloatValue((Float) value, object);
    }
}
