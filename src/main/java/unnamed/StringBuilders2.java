/*
 * Appends both strings to the caller's builder and returns the builder's whole text, including
 * anything it already held.
 */
package unnamed;

public final class StringBuilders2 {
    public static final String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
