/*
 * No-argument function that reads the stored group id from the storage's preferences on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GroupIdLookup extends LambdaBase implements Function0 {
    public final SeldevelStorage storage;

    public GroupIdLookup(SeldevelStorage storage) {
        super(0);
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        // Null is passed as the fallback value for a missing key.
        return this.storage.preferences.getString("seldevel.groupId", null);
    }
}
