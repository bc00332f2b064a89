package unnamed;

import android.net.Uri;

/**
 * Converts a String value to a Uri with Uri.parse; the options are ignored.
 */
public final class UriStringConverter implements ValueConverter {
  @Override
  public final Object convert(Object obj, ConversionOptions options) {
    return Uri.parse((String) obj);
  }
}
