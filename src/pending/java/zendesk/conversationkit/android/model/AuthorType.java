/*
 * Lists the two kinds of message author, each bound to a fixed string read through the getter
 * below.
 */
package zendesk.conversationkit.android.model;

/**
 * Author roles, each carrying its wire string: USER is "appUser" and BUSINESS is "appMaker".
 */
public enum AuthorType {
    USER("appUser"),
    BUSINESS("appMaker");

    public static final zendesk.conversationkit.android.model.Companion Companion = new zendesk.conversationkit.android.model.Companion();
    private final String value;

    private AuthorType(String value) {
        this.value = value;
    }

    /**
     * The suffix is Kotlin's name mangling for an internal member, so from Kotlin only same-module
     * code calls it.
     */
    public final String getValue$zendesk_conversationkit_conversationkit_android() {
        return this.value;
    }

    public static final class Companion {
    }
}
