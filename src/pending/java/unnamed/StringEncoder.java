package unnamed;

import java.io.IOException;

/**
 * Encodes a {@link String} value by handing it to the given target.
 */
public final class StringEncoder implements iib {
    /**
     * The first argument must be a String and the second a jib, or the casts throw
     * ClassCastException.
     */
    @Override public final void a(Object o, Object o2) throws IOException {
        ((jib) o2).b((String) o);
    }
}
