/*
 * Reads any JSON value into plain Java containers and writes an Object by delegating to the
 * adapter for its runtime class. Objects become LinkedTreeMap and arrays ArrayList, filled by
 * recursive read calls; numbers are read by the supplied ToNumberStrategy.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
	/**
	 * Shared factory whose adapters read numbers using the DOUBLE policy.
	 */
	public static final ObjectTypeAdapterFactory DOUBLE_FACTORY;
	public final Gson gson;
	public final ToNumberStrategy toNumberStrategy;

	static {
		DOUBLE_FACTORY = new ObjectTypeAdapterFactory(ToNumberPolicy.DOUBLE);
	}

	public ObjectTypeAdapter(Gson gson, ToNumberStrategy toNumberStrategy) {
		this.gson = gson;
		this.toNumberStrategy = toNumberStrategy;
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {
		// Cases are token ordinals: 0 array, 2 object, 5 string, 6 number, 7 boolean, 8 null.
		switch(reader.peek().ordinal()) {
			case 2: {
				LinkedTreeMap map = new LinkedTreeMap();
				reader.beginObject();
				while(reader.hasNext()) {
					map.put(reader.nextName(), this.read(reader));
				}
				reader.endObject();
				return map;
			}
			case 0: {
				ArrayList list = new ArrayList();
				reader.beginArray();
				while(reader.hasNext()) {
					list.add(this.read(reader));
				}
				reader.endArray();
				return list;
			}
			case 5: {
				return reader.nextString();
			}
			case 6: {
				return this.toNumberStrategy.readNumber(reader);
			}
			case 7: {
				return reader.nextBoolean();
			}
			case 8: {
				reader.nextNull();
				return null;
			}
			// Any other token, such as a name or an end marker, is an IllegalStateException.
			default: {
				throw new IllegalStateException();
			}
		}
	}

	@Override
	public final void write(JsonWriter writer, Object value) throws IOException {
		if(value == null) {
			writer.nullValue();
			return;
		}
		Class type = value.getClass();
		TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
		// When the runtime class resolves back to this adapter, the value is written as {} instead
		// of calling this adapter again without end.
		if(adapter instanceof ObjectTypeAdapter) {
			writer.beginObject();
			writer.endObject();
			return;
		}
		adapter.write(writer, value);
	}
}
