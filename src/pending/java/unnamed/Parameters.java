/*
 * Holds a final map from string keys to Entry records, each pairing a value with a memory cache
 * key. Lookups go through get, while equality and hashing depend on the map alone. Iteration
 * yields key and Entry pairs from a snapshot list. Builder starts a mutable map that is either
 * empty or built from an existing instance's entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class Parameters implements ParameterSet, Iterable<kotlin.Pair<? extends String, ? extends Parameters.Entry>> {
    /**
     * Shared instance built from MapMerger.emptyMap() through the no-argument constructor.
     */
    public static final Parameters EMPTY = new Parameters();
    public final Map<String, Entry> entries;

    /**
     * Stores the given map as is, so later changes made through that map show up in this instance.
     */
    public Parameters(Map<String, Entry> entries) {
        this.entries = entries;
    }

    public Parameters() {
        this(MapMerger.emptyMap());
    }

    /**
     * Return the value for [key] or null.
     */
    @SuppressWarnings("unchecked")
    public final <T> T get(String key) {
        Entry entry = entries.get((key));

        // A missing key and an entry whose value is null both give null; the cast to T is
        // unchecked, so a wrong T surfaces as a ClassCastException where the caller uses the
        // result.
        return (T) (entry != null ? entry.value : null);
    }

    public static final class Entry {
        public final Object value;
        public final String memoryCacheKey;

        public Entry(Integer value, String memoryCacheKey) {
            this.value = value;
            this.memoryCacheKey = memoryCacheKey;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Only another Entry can be equal, and only when both value and memoryCacheKey match
            // under Intrinsics.areEqual.
            if (o instanceof Entry) {
                Object value1 = this.value;
                Entry entry = (Entry) o;
                Object otherValue = entry.value;

                return Intrinsics.areEqual(value1, otherValue) && Intrinsics.areEqual(this.memoryCacheKey, entry.memoryCacheKey);
            }

            return false;
        }

        @Override
        public final int hashCode() {
            Object value2 = this.value;
            // Computes value hash times 31 plus key hash, counting null as 0; for value 2 and a
            // null key the result is 2*31 + 0 = 62.
            int result = ((value2 != null) ? value2.hashCode() : 0) * 31;
            String cacheKey = this.memoryCacheKey;

            return result + ((cacheKey != null) ? cacheKey.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder textBuilder = new StringBuilder("Entry(value=");
            textBuilder.append(this.value);
            textBuilder.append(", memoryCacheKey=");

            return StringBuilderUtils.appendAndClose(textBuilder, this.memoryCacheKey, ')');
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Parameters) {

            // Instances are equal exactly when their maps are equal, which agrees with hashCode
            // using the map's hash.
            return Intrinsics.areEqual(this.entries,
                    ((Parameters) o).entries
            );
        }

        return false;
    }

    @Override
    public final int hashCode() {

        return this.entries.hashCode();
    }

    @Override
    public final Iterator<kotlin.Pair<? extends String, ? extends Entry>> iterator() {
        Map<String, Entry> entries = this.entries;
        // Copies each key and Entry into a list presized to the map's size, so the iterator walks
        // a snapshot: later map changes are not seen, and removing through it touches only the
        // list.
        ArrayList<kotlin.Pair<? extends String, ? extends Entry>> list = new ArrayList<>(entries.size());
        for (Map.Entry<String, Entry> entry : entries.entrySet()) {
            String key = entry.getKey();
            Entry value = entry.getValue();
            list.add(new Pair<>(key, value));
        }

        return list.iterator();
    }

    @Override
    public final String toString() {
        StringBuilder textBuilder = new StringBuilder("Parameters(entries=");
        textBuilder.append(this.entries);
        textBuilder.append(')');

        return textBuilder.toString();
    }

    public static final class Builder {
        /**
         * Both constructors store a LinkedHashMap here, so entries keep insertion order.
         */
        public final LinkedHashMap map;

        public Builder() {
            this.map = new LinkedHashMap();
        }
        public Builder(Parameters parameters) {
            Map map = parameters.entries;

            // Uses the map that MapMerger.toMutableMap returns for the source's entries rather
            // than the entries field itself.
            this.map = (MapMerger.toMutableMap(map));
        }
    }
}
