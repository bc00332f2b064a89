/*
 * Holds five public sets: allowed codes, names and types, denied names, and ignored keys.
 */
package unnamed;

import java.util.Set;

public final class FilterSets implements Filter {
    public Set<Integer> allowedCodes;
    public Set<String> allowedNames;
    public Set<String> allowedTypes;
    public Set<String> deniedNames;
    public Set<String> ignoredKeys;
}
