/*
 * Holds one shared UTF-8 Charset so callers can use it without looking up the charset by name.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CharsetConstants {

  /** UTF-8 charset. */
  public static final Charset UTF8 = Charset.forName("UTF-8");
}
