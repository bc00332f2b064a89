/*
 * Base read-write property delegate that stores a value in a public field and calls the
 * afterChange hook on every set. The getter and setter null-check the property reference and
 * ignore the receiver, and subclasses override afterChange to react to writes.
 */
package unnamed;

public abstract class ObservableProperty<V> implements ReadWriteDelegate<Object, V> {
    public V value;

    /**
     * The default hook only null-checks its argument and does nothing else.
     */
    public void afterChange(PropertyReference property) {
        Checks.checkNotNullParameter(property, "property");
    }

    public final V getValue(Object thisRef, PropertyReference<?> property) {
        Checks.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(Object thisRef, PropertyReference<?> property, V newValue) {
        Checks.checkNotNullParameter(property, "property");
        // afterChange runs after the value is stored, so overrides see the new value.
        this.value = newValue;
        afterChange(property);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObservableProperty(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    public ObservableProperty() {
        throw null;
    }

    /**
     * The int argument is ignored, and the value starts as null.
     */
    public ObservableProperty(int i) {
    }
}
