/*
 * A b0 subclass whose m method passes fields c and b to q0's h, using flag value 96 when field a
 * is true and 64 otherwise.
 */
package unnamed;

import java.io.IOException;

public final class FrameWriter extends b0
{
    @Override
    public final void m(final q0 out, final boolean writeTag) throws IOException {
        final int flags = this.a ? 96 : 64;
        final int tag = this.b;
        out.h(this.c, flags, tag, writeTag);
    }

    public FrameWriter(final int tag, final boolean constructed, final byte[] contents) {
        super(tag, constructed, contents);
    }
}
