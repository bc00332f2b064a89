package zendesk.core;

/** Stand-in for the Zendesk support SDK's user identity (not served). */
public interface Identity {
}
