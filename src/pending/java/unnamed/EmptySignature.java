package unnamed;

import java.security.MessageDigest;

/**
 * A singleton empty signature used to represent no signature.
 */
public final class EmptySignature implements DigestKey {
  public static final EmptySignature EMPTY = new EmptySignature();

  /**
   * Adds no bytes, so any digest using this key stays unchanged.
   */
  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
