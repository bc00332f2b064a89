/*
 * No init call is needed here; the SDK's instance must be initialized with its account settings
 * before use.
 */
package zendesk.core;

/** Stand-in for the Zendesk support SDK's entry (not served): keeps the identity the app sets. */
public enum Zendesk {
    INSTANCE;

    private Identity identity;

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
