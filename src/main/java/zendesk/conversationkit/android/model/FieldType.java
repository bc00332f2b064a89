/*
 * Enumerates field types with the string each one is sent as.
 */
package zendesk.conversationkit.android.model;

/**
 * Field types, each carrying the wire string that a field DTO's type is matched against.
 */
public enum FieldType {
    TEXT("text"),
    EMAIL("email"),
    SELECT("select");

    public static final FieldType.Companion Companion = new FieldType.Companion();
    private final String value;

    private FieldType(String value) {
        this.value = value;
    }

    /**
     * For example, SELECT returns select.
     */
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
    }
}
