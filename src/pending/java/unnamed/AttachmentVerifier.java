/*
 * Holds a single shared instance and a lazily created logger tagged for this class.
 */
package unnamed;

public final class AttachmentVerifier {
    public static final AttachmentVerifier INSTANCE = new AttachmentVerifier();
    /**
     * This field is declared after INSTANCE, so static initialisation has already set INSTANCE
     * before it is passed to taggedLogger.
     */
    public static final Lazy logger$delegate = LoggerProvider.taggedLogger(AttachmentVerifier.INSTANCE, "Chat:AttachmentVerifier");
}
