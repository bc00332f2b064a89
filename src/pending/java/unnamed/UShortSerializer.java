/*
 * Supplies the serial descriptor for kotlin.UShort by passing that name and
 * ShortSerializer.INSTANCE to lda.d.
 */
package unnamed;

public final class UShortSerializer implements KSerializer<UShort> {
    public static final SerialDescriptor descriptor;

    static {
        Intrinsics.f(ShortCompanionObject.INSTANCE, "<this>");
        descriptor = lda.d("kotlin.UShort", ShortSerializer.INSTANCE);
    }
}
