/*
 * Lets a Kotlin property reference be read both as a property and as a one-argument function of
 * its owner object.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;

public interface PropertyReference<T, V> extends KProperty<V>, Function1<T, V> {

    interface Getter<T, V> extends KProperty.Getter<V>, Function1<T, V> {
    }

    V get(T target);

    PropertyReference.Getter<T, V> getGetter();
}
