package unnamed;

/**
 * Named payload holding a copy of a byte array.
 */
public final class ByteArrayPayload extends NamedPayload {
    public final byte[] data;
    
    public ByteArrayPayload(String name, byte[] data) {
        super(name);
        // Kept as a copy, so later changes to the caller's array are not seen here.
        this.data = ByteArrayUtils.copyOf(data);
    }
}
