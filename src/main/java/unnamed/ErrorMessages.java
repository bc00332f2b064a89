package unnamed;

/**
 * The string builder the generated JSON adapters' toString() calls: builds a string of the given
 * capacity from the text; the third argument names the call for a null check and is not part of it.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String build(int capacity, String text, String call) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String format(int capacity, String text, String call) {
        return build(capacity, text, call);
    }

    public static String lookup(int capacity, String text, String call) {
        return build(capacity, text, call);
    }
}
