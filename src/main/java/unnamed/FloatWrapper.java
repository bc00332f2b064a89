/*
 * Holds one mutable, serializable float that starts at zero and prints as its plain value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatWrapper implements Serializable {
    public float value = 0f;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
