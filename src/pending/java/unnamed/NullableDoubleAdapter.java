/*
 * Reads and writes nullable Double values. A null token is consumed and yields null, and a null
 * value is written as null. Other numbers go through in4.b before they are written.
 */
package unnamed;

import java.io.IOException;

public final class NullableDoubleAdapter extends c2b {
    @Override
    public final Object a(fe5 reader) throws IOException {
        Double value;
        if (reader.X() == ke5.NULL) {
            // The null token has to be consumed so the reader moves past it to the next value.
            reader.P();
            value = null;
        } else {
            value = reader.J();
        }
        return value;
    }

    @Override
    public final void b(gf5 writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.y();
        } else {
            in4.b(number.doubleValue());
            writer.K(number);
        }
    }
}
