package unnamed;

/**
 * Keyed entry with a precomputed hash; entries link through {@link #next}.
 */
public final class CacheKey {

    public String key;
    public String value;
    public String extra;

    /** Hash of the code and the strings used by that code. */
    public int hash;

    /**
     * Creates a copy of an entry with a new type.
     *
     * @param type the type of the copy
     */
    public CacheKey(int type, CacheKey ck) {
        // Copies every field except next, so the copy starts unlinked.
        this.type = type;
        code = ck.code;
        count = ck.count;
        timestamp = ck.timestamp;
        key = ck.key;
        value = ck.value;
        extra = ck.extra;
        hash = ck.hash;
    }

    /**
     * Sets the code and strings and recomputes the hash.
     */
    public final void update(int code, String key, String value, String extra) {
        this.code = code;
        this.key = key;
        this.value = value;
        this.extra = extra;
        // Each code hashes only the strings it uses; a null string among those throws
        // NullPointerException.
        switch (code) {
        case 1:
        case 8:
        case 16:
        case 30:
            // Masked to a non-negative value.
            hash = (code + key.hashCode()) & 0x7FFFFFFF;
            break;

        case 7:
            // Code 7 also resets count.
            count = 0;
            hash = (code + key.hashCode() ) & 0x7FFFFFFF;
            break;

        case 12:
            hash = (code + key.hashCode() * value.hashCode() ) & 0x7FFFFFFF;
            break;

        default:
            int result = key.hashCode();
            result *= value.hashCode();
            result *= extra.hashCode();
            hash = (result + code) & 0x7FFFFFFF;
            break;
        }
    }

    public CacheKey() {
    }

    public int type;

    public long timestamp;

    public CacheKey next;

    public int code;

    public int count;

}
