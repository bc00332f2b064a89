/*
 * Immutable pair of a key and an optional Long value, compared by value: equals and hashCode use
 * both fields, and a null value equals another null value.
 */
package unnamed;

public final class PreferenceEntry {

    public final String key;

    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals (Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PreferenceEntry))
            return false;
        PreferenceEntry preference = (PreferenceEntry) other;
        if (!Intrinsics.areEqual(key, preference.key))
            return false;
        if (!Intrinsics.areEqual(value, preference.value))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * key hash + value hash, with 0 for a null value; e.g. key "a" (hash 97)
        // with a null value gives 3007. The key must be non-null here.
        int result = key.hashCode() * 31;
        Long l = value;
        int hashCode = l == null ? 0 : l.hashCode();
        return result + hashCode;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + key + ", value=" + value + ")";
    }
}
