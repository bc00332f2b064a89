/*
 * Maps extensions to a key made of their containing default object and their descriptor number.
 * Keys compare that object by reference, not by equals. The static block builds an empty,
 * read-only instance and discards it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyedRegistry {

    public static final int EMPTY_SIZE = 0;
    public final Map<RegistryKey, ProtoMessageBase.Extension<?, ?>> entries;

    static {
        new KeyedRegistry(0);
    }

    public KeyedRegistry() {
        entries = new HashMap<>();
    }

    public final void register(ProtoMessageBase.Extension<?, ?> e) {
        RegistryKey registryKey = new RegistryKey(e.containingDefault, e.descriptor.number);
        // A second extension with the same containing object and number replaces the first,
        // because HashMap.put overwrites.
        this.entries.put(registryKey, e);
    }

    // Read-only, empty registry
    public KeyedRegistry(int i) {
        // The map from Collections.emptyMap is immutable, so register on this instance throws
        // UnsupportedOperationException.
        entries = Collections.emptyMap();
    }

    public static final class RegistryKey {
        public final Object target;
        public final int index;

        public RegistryKey(ProtoMessage obj, int i) {
            this.target = obj;
            this.index = i;
        }

        @Override 
        public final boolean equals(Object o) {
            boolean output = false;
            if (!(o instanceof RegistryKey)) {
                return false;
            }
            RegistryKey other = (RegistryKey) o;
            // Reference equality means two distinct but equal target objects give different keys.
            if (this.target == other.target && this.index == other.index) {
                output = true;
            }
            return output;
        }

        @Override 
        public final int hashCode() {
            // Identity hash matches the == test in equals. For example, identity hash 3 and index
            // 5 give 3*65535+5 = 196610; a larger product wraps silently.
            return System.identityHashCode(this.target) * 65535 + this.index;
        }
    }
}
