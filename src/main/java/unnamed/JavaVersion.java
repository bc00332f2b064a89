/*
 * Parses the JVM's java.version property once, at class load, into majorVersion.
 */
package unnamed;

public final class JavaVersion {
  public static final int majorVersion;

  static {
    String property = System.getProperty("java.version");
    int i = 0;
    int version;
    try {
      String[] parts = property.split("[._]");
      version = Integer.parseInt(parts[0]);
      // In old "1.x" strings the major number comes second: "1.8.0_292" yields 8, while "17.0.2"
      // yields 17.
      if (version == 1 && parts.length > 1) {
        version = Integer.parseInt(parts[1]);
      }
    } catch (NumberFormatException e) {
      version = -1;
    }
    // Fall back to the leading digits of the version string.
    if (version == -1) {
      version = -1;
      try {
        StringBuilder sb = new StringBuilder();
        for (; i < property.length(); i++) {
          char charAt = property.charAt(i);
          if (!Character.isDigit(charAt)) {
            break;
          }
          sb.append(charAt);
        }
        version = Integer.parseInt(sb.toString());
      } catch (NumberFormatException e) {}
    }
    // If both parses fail, majorVersion falls back to 6.
    majorVersion = version == -1 ? 6 : version;
  }
}
