/*
 * Writes a Date as a JSON string: its Date.toString text, passed through the context's escaper and
 * wrapped in double quotes.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public final class DateAdapter2 implements JsonValueWriter<Date> {

	@Override
	public final void write(Object value, StringBuilder appendable, JsonFormat encodeContext) throws IOException {
		appendable.append('"');
		String text = ((Date) value).toString();
		JsonFormat defaultFormat = JsonDefaults.defaultFormat;
		if (text != null) {
			encodeContext.escaper.escape(appendable, text);
		}

		appendable.append('"');
	}

}
