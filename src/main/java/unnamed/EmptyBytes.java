package unnamed;

/**
 * One shared zero-length array, so callers need not allocate a new empty array each time.
 */
public final class EmptyBytes {

    /**
     * Empty byte array.
     */
    public static final byte[] EMPTY = new byte[0];

}
