/*
 * Wraps an int style code with value-based equality and hashing, and turns codes into names:
 * styleName and toString give Normal for 0, Italic for 1 and Invalid for anything else, such as 2
 * or -1.
 */
package unnamed;

public final class FontStyle {
	public final int value;

	public FontStyle(int value) {
		this.value = value;
	}

	public static final boolean sameValue(int first, int second) {
		return first == second;
	}

	public static String styleName(int value) {
		return sameValue(value, 0) ? "Normal" : sameValue(value, 1) ? "Italic" : "Invalid";
	}

	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof FontStyle) && this.value == ((FontStyle) obj).value;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.value);
	}

	@Override
	public final String toString() {
		return styleName(this.value);
	}
}
