/*
 * An allocator that refuses every request by throwing UnsupportedOperationException with a message
 * naming the requested class.
 */
package unnamed;

public final class UnsupportedInstanceCreator extends ObjectAllocator {

    @Override
    public final <T> T newInstance(Class<T> type) {
        // The message is built from the class itself, for example "Cannot allocate " followed by
        // the class's text form.
        throw new UnsupportedOperationException(StringConcat.concat("Cannot allocate ", type));
    }

    public UnsupportedInstanceCreator() {
        super(0);
    }
}
