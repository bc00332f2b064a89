/*
 * Answers substitution lookups from a fixed map, with an enabled flag chosen at construction; get
 * returns the mapped value, or null for a key the map lacks.
 */
package unnamed;

import java.util.Map;

/** {@link Substitution} backed by a map. */
public final class MapBackedLookup extends Substitution {

  public final Map<SubstitutionKey, SubstitutionValue> bindings;
  public final boolean enabled;

  public MapBackedLookup(Map<SubstitutionKey, ? extends SubstitutionValue> bindings, boolean enabled) {
    // Keeps the caller's map itself rather than a copy, so later changes to that map show in
    // lookups.
    this.bindings = (Map<SubstitutionKey, SubstitutionValue>) bindings;
    this.enabled = enabled;
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  @Override
  public final boolean isEmpty() {
    return bindings.isEmpty();
  }

  @Override
  public final SubstitutionValue get(SubstitutionKey key) {
    NullChecks.checkParameter(key, "key");

    return bindings.get(key);
  }

}
