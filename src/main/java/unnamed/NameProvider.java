/*
 * Declares one call that supplies a set of string names.
 */
package unnamed;

import java.util.Set;

public interface NameProvider {
    Set<String> getNames();
}
