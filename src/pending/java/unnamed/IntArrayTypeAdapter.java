/*
 * Writes an int array as a bracketed, comma-separated list of decimal numbers: {4, -1} becomes
 * [4,-1] and an empty array [].
 */
package unnamed;

import java.io.IOException;

public final class IntArrayTypeAdapter implements TypeWriter<int[]> {
	@Override  // unnamed.TypeWriter
	public final void write(Object value, StringBuilder builder, JsonWriterOptions options) throws IOException {
		int[] values = (int[])value;
		// Fails fast on missing options.
		options.getClass();
		((Appendable)builder).append('[');
		// False only before the first element, so no comma leads or trails.
		boolean needsComma = false;
		for(int index = 0; index < values.length; ++index) {
			int number = values[index];
			if(needsComma) {
				((Appendable)builder).append(',');
			}
			else {
				needsComma = true;
			}
			((Appendable)builder).append(Integer.toString(number));
		}
		((Appendable)builder).append(']');
	}
}
