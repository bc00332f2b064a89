package zendesk.conversationkit.android.model;

/**
 * Field types, each carrying the wire string that a field DTO's type is matched against.
 */
public enum e {
    TEXT("text"),
    EMAIL("email"),
    SELECT("select");

    public static final e.Companion Companion = new e.Companion();
    private final String value;

    private e(String value) {
        this.value = value;
    }

    public final String getValue$zendesk_conversationkit_conversationkit_android() {
        return this.value;
    }

    public static final class Companion {
    }
}
