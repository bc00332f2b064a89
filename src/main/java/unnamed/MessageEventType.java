/*
 * Seven kinds of message event, from MESSAGE through UPLOAD_FAILED, plus UNKNOWN.
 */
package unnamed;

public enum MessageEventType {

    MESSAGE,
    ACTIVITY,
    CONVERSATION_ADDED,
    CONVERSATION_REMOVED,
    USER_MERGE,
    UPLOAD_FAILED,
    UNKNOWN
}
