package zendesk.core;

/** Stand-in for the Zendesk support SDK's anonymous identity (not served). */
public class AnonymousIdentity implements Identity {
}
