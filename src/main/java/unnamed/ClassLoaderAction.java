/*
 * Loads a class by name as a PrivilegedAction: run returns the Class, or null when the lookup
 * throws any Exception.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ClassLoaderAction implements PrivilegedAction {
    public final String className;

    public ClassLoaderAction(String className)
    {
        this.className = className;
    }

    @Override
    public final Object run() {
        try
        {
            return Class.forName(className);
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
