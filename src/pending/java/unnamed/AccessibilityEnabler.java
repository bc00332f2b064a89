/*
 * Implements the reflection accessor by switching off Java access checks on the member.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class AccessibilityEnabler extends ReflectionAccessor {
    @Override
    public final void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
