/*
 * Each time it is invoked, reads the boolean stored under "seldevel.isAnonymous" from storage.a,
 * passing true as the fallback, and returns it boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IsAnonymousProvider extends km5
        implements Function0
{
    public final f7a storage;

    public IsAnonymousProvider(f7a storage)
    {
        super(0);
        this.storage = storage;
    }

    @Override
    public final Object invoke()
    {
        return Boolean.valueOf(storage.a.getBoolean("seldevel.isAnonymous", true));
    }
}
