/*
 * Keeps one shared BearerToken in a static field any code can overwrite.
 */
package unnamed;

import com.quavora.veryable.models.vault.verifications.BearerToken;

public final class BearerTokenHolder {
   public static BearerToken bearerToken;
}
