/*
 * ASN.1 output stream that encodes a value by asking it for its output form and letting that form
 * write itself to this stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class Asn1OutputStream extends Asn1StreamWriter {
    public Asn1OutputStream(OutputStream stream) {
        super(stream);
    }

    @Override
    public final Asn1StreamWriter self() {
        return this;
    }

    @Override
    public final void encode(EncodableValue primitive, boolean withTag) throws IOException {
        // Double dispatch: the output form chooses its own encoding and calls back into this
        // writer.
        primitive.toOutputForm().encode(this, withTag);
    }
}
