package unnamed;

/**
 * Loading this class sets DEFAULT_FLAGS to 0 and builds a prefixed log tag.
 */
public final class WorkerConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The tag is only created here, not kept.
        String tag = Logger2.tagWithPrefix("ConstraintTrkngWrkr");
        Intrinsics.e(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    }
}
