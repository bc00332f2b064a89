/*
 * Holds one shared TaggedLogger as a static constant.
 */
package unnamed;

public final class VerificationUtils {
    public static final TaggedLogger LOG = new TaggedLogger("PhoneskyVerificationUtils");
}
