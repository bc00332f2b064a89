/*
 * Holds one nullable state value tied to a single key, which is compared by identity.
 */
package unnamed;

public final class KeyedValueHolder extends InstanceCreator {
    public final MutableValue state;
    public final StateKey<?> key;

    public KeyedValueHolder(StateKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.state = ChatExtensionsKt.mutableStateOf(null, SnapshotPolicies.NEVER_EQUAL);
    }

    @Override
    public final boolean matchesKey(StateKey<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Uses reference equality, so an equal but distinct key object does not match.
        return key == this.key;
    }

    @Override
    public final Object readValue(StateReader key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Reading with any key other than the one given at construction throws
        // IllegalStateException; until something writes the state, the value read is null.
        if (key == this.key) {
            Object value = this.state.getValue();
            return value == null ? null : value;
        } else {
            throw new IllegalStateException("Check failed.".toString());
        }
    }
}
