/*
 * Fixes a tag id of zero and, when the class loads, builds a prefixed log tag and checks that it
 * is non-null.
 */
package unnamed;

public final class StorageNotLowTrackerTags {
    public static final int STORAGE_TAG_ID;

    static {
        STORAGE_TAG_ID = 0;
        // The prefixed tag is checked for null and then discarded.
        Intrinsics.checkNotNullExpressionValue(LogTags.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
