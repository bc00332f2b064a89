/*
 * Binds one reflected field to JSON through a value adapter. Reading decodes a value and stores it
 * in the target's field. Writing reads the field and encodes it, wrapping the adapter in a
 * runtime-type adapter when the serialized flag is false. isWritten decides whether the field is
 * emitted at all, based on the inherited write flag and a self-reference check.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;

public final class ReflectiveBoundField extends ReflectiveAdapters.FieldBinding {
    public final JsonMapper gson;
    public final Field field;
    public final boolean isPrimitive;
    public final boolean serialized;
    public final ValueAdapter typeAdapter;
    public final TypeReference typeToken;

    public ReflectiveBoundField(String str, boolean z, boolean z2, Field field, boolean z3, ValueAdapter typeAdapter, JsonMapper gson, TypeReference typeToken, boolean z4) {
        super(str, z, z2);
        this.field = field;
        this.serialized = z3;
        this.typeAdapter = typeAdapter;
        this.gson = gson;
        this.typeToken = typeToken;
        this.isPrimitive = z4;
    }

    @Override
    public final void readField(JsonInput reader, Object target) throws IOException, IllegalAccessException {
        Object fieldValue = this.typeAdapter.read(reader);
        // A null decoded for a primitive field is ignored and the field keeps its current value,
        // because Field.set would throw when assigning null to a primitive.
        if (fieldValue != null || !this.isPrimitive) {
            this.field.set(target, fieldValue);
        }
    }

    @Override
    public final void writeField(JsonOutput writer, Object value) throws IOException, IllegalAccessException {
        Object obj = this.field.get(value);
        ValueAdapter adapter = this.typeAdapter;
        if (!this.serialized) {
            TypeReference type = this.typeToken;
            // A new wrapper is built on every write from the mapper, the declared adapter and the
            // token's type.
            adapter = new RuntimeWrappingAdapter(this.gson, adapter, type.getType());
        }
        adapter.write(writer, obj);
    }

    @Override
    public final boolean isWritten(Object obj) throws IOException, IllegalAccessException {
        if (this.writeEnabled) {
            Object fieldValue = this.field.get(obj);
            // A field holding its own owner is skipped to avoid endless recursion
            if (fieldValue != obj) {
                return true;
            }
        }
        return false;
    }
}
