/*
 * Supplies the stored device id from the storage's shared preferences each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SeldevelDeviceIdProvider extends Lambda implements Function0<String> {
    public final SeldevelStorage storage;

    public SeldevelDeviceIdProvider(SeldevelStorage storage) {
        super(0);
        this.storage = storage;
    }

    @Override
    public final String invoke() {
        String str;
        SeldevelStorage storage = this.storage;
        String string = storage.sharedPreferences.getString("seldevel.deviceId", null);
        // A missing preference gives an empty string instead of null, so callers always receive a
        // non-null result.
        if (string == null) {
            str = "";
        } else {
            str = string;
        }
        return str;
    }
}
