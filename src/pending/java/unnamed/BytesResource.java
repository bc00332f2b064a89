/*
 * Wraps a non-null byte array as a resource whose size is the array length and whose release step
 * does nothing.
 */
package unnamed;

public final class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        Checks.requireNonNull(bytes, "Argument must not be null");
        // The array is stored as given, so later writes to it show through get().
        this.bytes = bytes;
    }

    @Override // unnamed.Resource
    public final Class<byte[]> c() {
        return byte[].class;
    }

    @Override // unnamed.Resource
    public final byte[] get() {
        return this.bytes;
    }

    @Override // unnamed.Resource
    public final int getSize() {
        return this.bytes.length;
    }

    @Override // unnamed.Resource
    public final void a() {
    }
}
