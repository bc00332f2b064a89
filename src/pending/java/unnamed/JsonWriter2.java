/*
 * A set of value writers that turn Java objects into JSON text in a StringBuilder, plus a
 * per-instance registry that maps classes to writers. Each static writer handles one kind of
 * value: self-writing objects, raw JSON values, JSON-stringable objects, iterables, enums, maps,
 * and a toString fallback. Iterables and maps recurse through JsonUtils.writeValue for their
 * elements, and map entries go through writeEntry, which decides whether a key needs quotes and
 * escaping. register fills the serializers map directly, while addEntry only queues a Registration
 * in pendingEntries.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonWriter2 {
    /**
     * Ignores the options; the next writer passes them to the object's styled output instead.
     */
    public static final JsonValueWriter<JsonObjectLike> objectWriter = new JsonValueWriter<JsonObjectLike>() {
        @Override
        public final void write(Object obj, StringBuilder sb, JsonWriterOptions options) throws IOException {
            ((JsonObjectLike) obj).writeTo(sb);
        }
    };
    public static final JsonValueWriter<JsonObjectLike> objectWriterWithOptions = new JsonValueWriter<JsonObjectLike>() {
        @Override
        public final void write(Object obj, StringBuilder sb, JsonWriterOptions options) throws IOException {
            ((JsonObjectLike) obj).writeStyledTo(sb, options);
        }
    };
    public static final JsonValueWriter<JsonRawLike> numberWriter = new JsonValueWriter<JsonRawLike>() {
        @Override
        public final void write(Object obj, StringBuilder sb, JsonWriterOptions options) throws IOException {
            // Appends the object's own JSON text unchanged, with no added quoting or escaping.
            sb.append(((JsonRawLike) obj).toJsonString(options));
        }
    };
    public static final JsonValueWriter<JsonStringable> jsonStringWriter = new JsonValueWriter<JsonStringable>() {
        @Override
        public final void write(Object obj, StringBuilder sb, JsonWriterOptions options) throws IOException {
            sb.append(((JsonStringable) obj).toJSONString());
        }
    };
    public static final JsonValueWriter<Iterable<?>> iterableWriter = new JsonValueWriter<Iterable<?>>() {
        @Override
        public final void write(Object obj, StringBuilder sb, JsonWriterOptions options) throws IOException {
            // The first-element flag puts commas only between elements. For example, 1, null and 2
            // give [1,null,2], and an empty iterable gives [].
            boolean z = true;
            sb.append('[');
            for (Object next : (Iterable) obj) {
                if (z) {
                    z = false;
                } else {
                    sb.append(',');
                }
                // Null elements are written as null, unlike map values, which may be skipped.
                if (next == null) {
                    sb.append("null");
                } else {
                    JsonUtils.writeValue(next, sb, options);
                }
            }
            sb.append(']');
        }
    };
    public static final JsonValueWriter<Enum<?>> enumWriter = new JsonValueWriter<Enum<?>>() {
        @Override
        public final void write(Object obj, StringBuilder sb, JsonWriterOptions options) throws IOException {
            // Enums are written by name, not ordinal, through the options' string writer.
            options.writeString(sb, ((Enum) obj).name());
        }
    };
    public static final JsonValueWriter<Map<String, ?>> mapWriter = new JsonValueWriter<Map<String, ?>>() {
        @Override
        public final void write(Object obj, StringBuilder sb, JsonWriterOptions options) throws IOException {
            boolean z = true;
            sb.append('{');
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object value = entry.getValue();
                // With ignoreNull set, a null-valued entry is left out completely, comma included.
                // Entries a=1, b=null and c=2 give two entries and one comma.
                if (value != null || !options.ignoreNull) {
                    if (z) {
                        z = false;
                    } else {
                        sb.append(',');
                    }
                    // Every key is turned into a string with toString before it is written.
                    JsonWriter2.writeEntry(entry.getKey().toString(), value, sb, options);
                }
            }
            sb.append('}');
        }
    };
    public static final StringWriterHelper stringWriterHelper = new StringWriterHelper();
    public static final EscapeHelper escapeHelper = new EscapeHelper();
    public static final JsonValueWriter<Object> fallbackWriter = new JsonValueWriter<Object>() {
        @Override
        public final void write(Object obj, StringBuilder sb, JsonWriterOptions options) throws IOException {
            // Appends toString as is, without quotes or escaping.
            sb.append(obj.toString());
        }
    };
    /**
     * A concurrent map, so lookups and registration can overlap across threads. Registering the
     * same class again replaces its writer.
     */
    public ConcurrentHashMap<Class<?>, JsonValueWriter<?>> serializers = new ConcurrentHashMap<>();
    public LinkedList<Registration> pendingEntries = new LinkedList<>();

    public static void writeEntry(String str, Object obj, StringBuilder sb, JsonWriterOptions options) throws IOException {
        // A null key is written as the bare word null.
        if (str == null) {
            sb.append("null");
        } else if (!options.keyProtector.mustProtect(str)) {
            sb.append(str);
        } else {
            sb.append('"');
            JsonWriterOptions defaultOptions = JsonUtils.defaultOptions;
            options.escaper.escape(sb, str);
            sb.append('"');
        }
        sb.append(':');
        // String values go through the options' string writer; everything else, null included,
        // goes to JsonUtils.writeValue.
        if (obj instanceof String) {
            options.writeString(sb, (String) obj);
        } else {
            JsonUtils.writeValue(obj, sb, options);
        }
    }

    public final <T> void register(JsonValueWriter<T> writer, Class<?>... clsArr) {
        // The same writer is stored under each class given; an empty array changes nothing.
        for (Class<?> cls : clsArr) {
            this.serializers.put(cls, writer);
        }
    }

    public final void addEntry(Class<?> cls, JsonValueWriter<?> writer) {
        Registration registration = new Registration(0);
        registration.type = cls;
        registration.writer = writer;
        // Appended at the tail, so pending registrations keep the order in which they were added.
        this.pendingEntries.addLast(registration);
    }

    public static final class Registration {
        public Class<?> type;
        public JsonValueWriter<?> writer;

        public Registration() {
            throw null;
        }

        public Registration(int unused) {
        }
    }
}
