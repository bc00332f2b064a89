/*
 * Dependency provider whose kind code picks what get returns and how the stored dependencies
 * object is cast.
 */
package unnamed;

import android.content.Context;

import zendesk.core.android.internal.app.FeatureFlagManager;

public final class ServiceProvider implements DependencyProvider {
    public final int kind;
    public final Object dependencies;

    /**
     * The dependencies object must match the kind: a FeatureFlagModule for 0, and otherwise a
     * LazyProvider that yields a Context. A mismatch makes get throw ClassCastException.
     */
    public ServiceProvider(Object dependencies, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object dependencies = this.dependencies;
        // Kind 0 hands out the feature flag manager, every other kind the context-bound service.
        switch (kind) {
            case 0: {
                FeatureFlagManager featureFlagManager = ((FeatureFlagModule) dependencies).featureFlagManager;
                // A null result on the provides path is rejected here rather than returned.
                CommonUtils.checkNotNullFromProvides(featureFlagManager);
                return featureFlagManager;
            }
            default: {
                ContextService service = ContextService.create((Context) ((LazyProvider) dependencies).get());
                CommonUtils.checkNotNullFromProvides(service);
                return service;
            }
        }
    }
}
