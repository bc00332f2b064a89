/*
 * Gson adapter that reads and writes java.sql.Timestamp values through Gson's own Date adapter.
 */
package unnamed;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory TIMESTAMP_FACTORY = new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null for every other type lets Gson go on to its other factories.
            if (typeToken.getRawType() == Timestamp.class) {
                gson.getClass();
                return new TimestampTypeAdapter(gson.getAdapter(TypeToken.get(Date.class)));
            }
            return null;
        }
    };
    public final TypeAdapter<Date> dateAdapter;

    public TimestampTypeAdapter(TypeAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Date date = dateAdapter.read(reader);
        // A null date yields null; otherwise the Timestamp keeps only the date's milliseconds, so
        // finer nanosecond precision does not survive a read.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Timestamp timestamp = (Timestamp) obj;
        this.dateAdapter.write(writer, timestamp);
    }
}
