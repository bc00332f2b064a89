package unnamed;

/* Base record bytes followed by three int values. */
public final class SerializedHeader extends SerializableRecord {
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;

    public SerializedHeader(Builder builder) {
        super(builder);
        this.firstInt = builder.firstInt;
        this.secondInt = builder.secondInt;
        this.thirdInt = builder.thirdInt;
    }


    /* Writes the three values into the base bytes at offsets 16, 20 and 24. */
    @Override
    public final byte[] toBytes() {
        // The base bytes must be at least 28 long so that the int at offset 24 fits; the first 16
        // bytes belong to the base record.
        byte[] bArr = super.toBytes();
        ByteArrays.putInt(firstInt, 16, bArr);
        ByteArrays.putInt(secondInt, 20, bArr);
        ByteArrays.putInt(thirdInt, 24, bArr);
        return bArr;
    }

    /* Builder for the header values. */
    public final static class Builder extends SerializableRecord.Builder<SerializedHeader.Builder> {
        /**
         * Unset values are written as 0.
         */
        public int firstInt = 0;
        public int secondInt = 0;
        public int thirdInt = 0;

        public Builder() {
            // Passes 1 to the base builder.
            super(1);
        }
    }
}
