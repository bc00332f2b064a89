package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/* Accepts files that start with the store's prefix and are not temporary files. */
public final class TempFileFilter implements FilenameFilter {
    public final FileStore owner;

    public TempFileFilter(FileStore fileStore) {
        this.owner = fileStore;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        FileStore Directory = this.owner;
        Intrinsics.f(Directory, "this$0");
        Intrinsics.e(filename, "name");
        // Both checks are case-sensitive; e.g. with prefix "log" the file "log1.tmp" is rejected
        // and "log1" is accepted.
        return StringSlicer.startsWith(filename, Directory.filePrefix, false) && !StringUtils2.endsWith(filename, ".tmp", false);
    }
}
