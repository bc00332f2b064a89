/*
 * Supplies one of two values, depending on which constructor built it. Kind 0 fetches a context
 * and a locator, then creates a messaging component. Kind 1 reads settings from its source and
 * returns their id after a provided-check.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements ValueSource{

    public final Provider2 source;
    public final Object holder;
    /**
     * Fixed by the constructor. Any value other than 0 takes the settings branch.
     */
    public final int kind;

    public ServiceFactory(Provider2 source, ServiceHolder holder) {
        super();
        kind = 0;
        this.source = source;
        this.holder = holder;
    }

    public ServiceFactory(LocalBroadcastHelper holder, SettingsSource source) {
        super();
        kind = 1;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final Object get() {

        switch (kind) {

            case 0:
                // Both dependencies are resolved, though the component is built without them.
                Context context = (Context) source.get();
                ServiceLocator2 locator = (ServiceLocator2) ((Provider2) holder).get();
                return new zendesk.classic.messaging.f();

            default:
                Settings settings = (Settings) source.get();
                Intrinsics.checkNotNullParameter(settings, "settings");
                // The id is read only after the settings null check, so a null settings object
                // fails before the field access.
                String id = settings.id;
                ProviderChecks.checkProvided(id);
                return id;
        }
    }
}
