/*
 * Saved state for the factory's suspending create: the fields keep its locals and resume point
 * across suspension, and resuming re-enters create with this object.
 */
package unnamed;

import zendesk.android.settings.internal.model.SettingsDto;
import zendesk.core.android.internal.app.FeatureFlagManager;

@DebugMetadata(c = "zendesk.android.internal.ZendeskFactory", f = "ZendeskFactory.kt", l = {31, 41}, m = "create")
public final class ZendeskFactoryCreateContinuation extends ContinuationImpl {
    public ZendeskConfig config;
    public ZendeskContext context;
    public ZendeskFactory factory;
    public CoroutineScope coroutineScope;
    public Object result;
    public final ZendeskFactory outer;
    public int label;
    public SettingsDto settingsDto;
    public FeatureFlagManager settings;

    public ZendeskFactoryCreateContinuation(

    final ZendeskFactory zendeskFactory, final Continuation<? super ZendeskFactoryCreateContinuation> continuation
    ) {
        super(continuation);
        this.outer = zendeskFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so create continues from
        // the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.outer.create(null, null, this);
    }
}
