/*
 * Appends any value to an Appendable, picking how to turn it into characters.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public class AppendableUtils {
  public static <T> void appendValue(final Appendable appendable, final T value, final Function1<? super T, ? extends CharSequence> transform) throws IOException {
    // A null appendable throws before anything is written.
    Intrinsics.checkNotNullParameter(appendable, "<this>");
    // An optional transform takes priority. Otherwise null and CharSequence values are appended
    // directly (the Appendable contract writes "null" for null), a Character is appended as one
    // char, and anything else goes through String.valueOf, e.g. 42 appends "42".
    if (transform != null) {
      appendable.append(transform.invoke(value));
    } else if (value == null || (value instanceof CharSequence)) {
      appendable.append((CharSequence) value);
    } else if (value instanceof Character) {
      appendable.append(((Character) value).charValue());
    } else {
      appendable.append(String.valueOf(value));
    }
  }

  public AppendableUtils() {}

  public AppendableUtils(int i) {}
}
