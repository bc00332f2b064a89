/*
 * Reads the leading ASCII digits of s between start and end into a value plus the index of the
 * first non-digit, or returns null when the slice is empty, starts with a non-digit or exceeds
 * Integer.MAX_VALUE.
 */
package unnamed;

public final class ParsedNumber {
	public final long value;
	public final int endIndex;

	public ParsedNumber(long value, int endIndex) {
		this.value = value;
		this.endIndex = endIndex;
	}

	public static ParsedNumber parse(String s, int start, int end) {
		if (start >= end) {
			return null;
		}
		int index = start;
		long result = 0;
		while (index < end) {
			char charAt = s.charAt(index);
			if (charAt < '0' || charAt > '9') {
				break;
			}
			result = (result * 10) + (charAt - '0');
			// The test runs after each digit, so the long never overflows: before it, result is at
			// most MAX_VALUE times 10 plus 9.
			if (result > Integer.MAX_VALUE) {
				return null;
			}
			index++;
		}
		if (index == start) {
			return null;
		}
		return new ParsedNumber(result, index);
	}
}
