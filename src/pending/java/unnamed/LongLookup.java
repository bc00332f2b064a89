/*
 * Interface with two operations: register a PreferenceEntry, and find a Long id by string key.
 */
package unnamed;

public interface LongLookup {
    void register(PreferenceEntry entry);
    Long findId(String key);
}
