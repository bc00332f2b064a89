/*
 * Bridges a one-argument Kotlin function call to LocalBroadcastHelper, passing the given Context
 * and the owner's opsReceiver, then returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Re-registers the fragment's ops receiver against whatever context the caller supplies.
 */
public final class ConfigApplier extends BaseLambda implements Function1 {
    public final OpsListFragment owner;

    public ConfigApplier(final OpsListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        // A non-Context argument fails this cast; null passes it and reaches the check below.
        final Context context = (Context)o;
        KotlinChecks.checkNotNullParameter(context, "it");
        LocalBroadcastHelper.INSTANCE.updateReceiver(context, this.owner.opsReceiver);
        return Unit.INSTANCE;
    }
}
