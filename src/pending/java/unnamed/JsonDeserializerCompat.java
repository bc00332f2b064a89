/*
 * Declares one callback that turns a JsonElement into a T for the requested Type and reports
 * failure with JsonParseException.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface JsonDeserializerCompat<T>
{
	public T deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException;
}
