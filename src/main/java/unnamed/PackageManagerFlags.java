/*
 * Builds ResolveInfoFlags carrying PackageManager.MATCH_ALL, creating a new flags object on each
 * call.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class PackageManagerFlags {
    public static PackageManager.ResolveInfoFlags createResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL);
    }
}
