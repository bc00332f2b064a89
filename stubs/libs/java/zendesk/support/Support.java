package zendesk.support;

import zendesk.core.Zendesk;

/** Stand-in for the Zendesk support SDK's help-center entry (not served): remembers the instance it was started with. */
public enum Support {
    INSTANCE;

    private Zendesk zendesk;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public boolean isInitialized() {
        return zendesk != null;
    }
}
