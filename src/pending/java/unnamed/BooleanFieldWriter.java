/*
 * Writes a boolean together with a stored byte array through q0.g, using the constant 4, and
 * reports the encoded size.
 */
package unnamed;

import java.io.IOException;

public final class BooleanFieldWriter extends o0 {
    public BooleanFieldWriter(byte[] bytes) {
        super(bytes);
    }

    @Override
    public void m(q0 w, boolean value) throws IOException {
        w.g(4, value, this.a);
    }

    @Override
    public int n() {
        byte[] bytes = this.a;
        return 1 + dba.a(bytes.length) + bytes.length;
    }

    @Override
    public boolean q() {
        return false;
    }

    @Override
    public r0 r() {
        return this;
    }

    @Override
    public r0 s() {
        return this;
    }
}
