/*
 * Resolves values for a single entry. canHandle compares the key with the entry's key by
 * reference, not equals. resolve returns the entry's value only for that same key and otherwise
 * throws IllegalStateException. element must be set before either method is called.
 */
package unnamed;

public final class KeyedValueLookup extends ValueResolver {
    public KeyedEntry<?> element;

    @Override
    public final Object resolve(LookupKey key) {
        if (key != this.element.getKey()) {
            throw new IllegalStateException("Check failed.");
        }

        return this.element.getValue();
    }

    @Override
    public final boolean canHandle(EntryKey<?> key) {
        return key == this.element.getKey();
    }
}
