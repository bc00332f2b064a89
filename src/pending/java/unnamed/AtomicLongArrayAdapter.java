/*
 * Converts between a JSON array and an AtomicLongArray by handing each element to a wrapped
 * element adapter. Reading collects the values into a list first and then copies them into a new
 * array; writing walks the array and writes each slot in turn.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

/* Reads and writes an AtomicLongArray as a JSON array of longs. */
public final class AtomicLongArrayAdapter extends JsonTypeAdapter {
    /**
     * Must read values that are Numbers, because read casts each result to Number; write always
     * hands it a boxed Long.
     */
    public final JsonTypeAdapter elementAdapter;

    public AtomicLongArrayAdapter(JsonTypeAdapter adapter) {
        this.elementAdapter = adapter;
    }

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // The element count is unknown until endArray, so values are buffered here before the
        // fixed-size array is created; for [4, 7, 9] size becomes 3 and slots 0 to 2 get 4, 7 and
        // 9.
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            arrayList.add(Long.valueOf(((Number) this.elementAdapter.read(reader)).longValue()));
        }
        reader.endArray();
        int size = arrayList.size();
        AtomicLongArray atomicLongArray = new AtomicLongArray(size);
        for (int i = 0; i < size; i++) {
            atomicLongArray.set(i, ((Number) arrayList.get(i)).longValue());
        }
        return atomicLongArray;
    }

    @Override
    public final void write(JsonOutput out, Object obj) throws IOException {
        AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
        // An empty AtomicLongArray writes as an empty JSON array, since the loop runs zero times.
        out.beginArray();
        int length = atomicLongArray.length();
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(out, Long.valueOf(atomicLongArray.get(i)));
        }
        out.endArray();
    }
}
