/*
 * Holds one fixed array of fourteen attribute resource IDs, filled once when the class loads and
 * read by index.
 */
package unnamed;

public final class StyleableAttrs {
  public static final int[] ATTRS;

  static {
    // The values are in ascending order; Android's styled-attribute lookup expects attribute
    // arrays sorted this way, and it returns each value at the same index as its ID.
    int[] attrs = new int[14];
    attrs[0] = 2130968672;
    attrs[1] = 2130968849;
    attrs[2] = 2130969122;
    attrs[3] = 2130969205;
    attrs[4] = 2130969934;
    attrs[5] = 2130969935;
    attrs[6] = 2130969936;
    attrs[7] = 2130970004;
    attrs[8] = 2130970005;
    attrs[9] = 2130970006;
    attrs[10] = 2130970007;
    attrs[11] = 2130970008;
    attrs[12] = 2130970009;
    attrs[13] = 2130970023;

    ATTRS = attrs;
  }
}
