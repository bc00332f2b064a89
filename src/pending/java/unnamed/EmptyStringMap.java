/*
 * Supplies a string-to-string map by returning a66.d() on every call.
 */
package unnamed;

import java.util.Map;

public final class EmptyStringMap extends if0 {
    @Override
    public final Map<String, String> a() {
        return a66.d();
    }
}
