/*
 * Serializes Kotlin strings by passing them straight to the encoder and reads them back with
 * decodeString, under one shared primitive descriptor named kotlin.String.
 */
package unnamed;

public final class StringSerializer implements ReadableSource {
    public static final StringSerializer INSTANCE = new StringSerializer();
    /**
     * One descriptor instance serves all uses, and getDescriptor returns the same object every
     * time.
     */
    public static final PrimitiveSerialDescriptor STRING_DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.String", UiState.Dismissed.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return STRING_DESCRIPTOR;
    }

    @Override
    public void serialize(ChatListener chatListener, Object obj) {
        // The value must be a String, or the cast throws before the null checks run.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(chatListener, "encoder");
        Intrinsics.checkNotNullParameter(str, "value");
        chatListener.encodeString(str);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Returns whatever decodeString yields, with no further checks.
        return decoder.decodeString();
    }
}
