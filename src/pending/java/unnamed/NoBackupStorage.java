/*
 * Shared instance that returns the context's no-backup files directory, which Android excludes
 * from automatic backup, failing fast if the platform returns null.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class NoBackupStorage {
    public static final NoBackupStorage instance = new NoBackupStorage();

    public final File getNoBackupDir(Context context) {

        File noBackupFilesDir = context.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
