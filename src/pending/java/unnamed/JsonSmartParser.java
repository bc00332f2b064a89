/*
 * Parses a JSON string with one reader that is created on first use and reused by every later
 * call. Calls therefore share its state, and maxDepth only matters before the first parse. Each
 * call resets the reader to the new input, reads one value with the default settings, optionally
 * rejects trailing data, and wraps read errors in ParseException.
 */
package unnamed;

import java.io.IOException;

import net.minidev.json.parser.ParseException;

public final class JsonSmartParser {
    public int maxDepth;
    public JsonReader parser;

    static {
        System.getProperty("JSON_SMART_SIMPLE");
    }

    public final Object parse(String input) throws ParseException {
        if (this.parser == null) {
            this.parser = new JsonReader(this.maxDepth);
        }
        JsonReader reader = this.parser;
        ParserSettings settings = (ParserSettings) ParserHolder.DEFAULT.settings;
        JsonBinding binding = settings.binding;
        reader.input = input;
        reader.length = input.length();
        // Position -1 means the first read() steps onto character 0.
        reader.position = -1;
        Object result;
        try {
            reader.read();
            result = reader.readValue(settings);
            if (reader.checkTrailingData) {
                if (!reader.ignoreTrailingSpace) {
                    reader.skipSpace();
                }
                // '\u001a' marks the end of the input
                if (reader.current != '\u001a') {
                    throw new ParseException(reader.position - 1, 1, Character.valueOf(reader.current));
                }
            }
        } catch (IOException e) {
            throw new ParseException(ParseException.a(reader.position, 2, e), e);
        }
        reader.tempValue = null;
        reader.tempBuffer = null;
        return result;
    }
}
