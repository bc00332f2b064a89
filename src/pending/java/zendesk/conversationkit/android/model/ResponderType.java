/*
 * Lists the responder kinds that c in MessageHelpers matches by constant name. Any other string is
 * dropped there.
 */
package zendesk.conversationkit.android.model;

/**
 * Single constant AI. Companion declares no members.
 */
public enum ResponderType {
    AI;

    public static final zendesk.conversationkit.android.model.Companion Companion = new zendesk.conversationkit.android.model.Companion();

    public static final class Companion {
    }
}
