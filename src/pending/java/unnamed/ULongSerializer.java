/*
 * Serializes c7b, a wrapper around a long, under a descriptor named "kotlin.ULong" built over
 * w16.a. Decoding reads a long through decoder.x(descriptor) and wraps it, and encoding unwraps it
 * and writes it through encoder.v(descriptor).
 */
package unnamed;

public final class ULongSerializer
        implements vh5
{
    public static final x05 descriptor;

    @Override
    public final Object deserialize(zn2 decoder)
    {
        g65.f(decoder, "decoder");
        long value = decoder.x(descriptor).p();
        return new c7b(value);
    }

    @Override
    public final bo9 getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(hh3 encoder, Object obj)
    {
        long value = ((c7b)obj).a;
        g65.f(encoder, "encoder");
        encoder.v(descriptor).y(value);
    }

    static
    {
        g65.f(m16.a, "<this>");
        descriptor = lda.d("kotlin.ULong", w16.a);
    }
}
