/*
 * A packet that extends the base serialization by writing three ints into the base buffer: zero at
 * offset 16, mode at 20 and flags at 24. Its builder passes 2 to the base builder and defaults
 * mode and flags to zero.
 */
package unnamed;

public final class VersionedPacket extends PacketBase {
    public final int mode;
    public final int flags;
    
    public VersionedPacket(Builder builder) {
        super(builder);
        this.mode = builder.mode;
        this.flags = builder.flags;
    }
    
    @Override
    public final byte[] serialize() {
        // The extra fields are written into the base buffer after it is produced, so they replace
        // whatever the base wrote at those offsets.
        byte[] buffer = super.serialize();
        ByteUtils.putInt(0, 16, buffer);
        ByteUtils.putInt(this.mode, 20, buffer);
        ByteUtils.putInt(this.flags, 24, buffer);
        return buffer;
    }
    
    public static final class Builder extends PacketBase.Builder<Builder> {
        public int mode = 0;
        public int flags = 0;

        public Builder() {
            super(2);
        }

        public final PacketBase build() {
            return new VersionedPacket(this);
        }
    }
}
