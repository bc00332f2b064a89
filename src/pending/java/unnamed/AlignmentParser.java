/*
 * Maps lowercase alignment keywords to ImageStyle enum values: center, leading and trailing for
 * horizontal, and top, center and bottom for vertical. Both methods return null for null input,
 * for any other word, and for a different case such as "Center".
 */
package unnamed;

public final class AlignmentParser {

    public static final ImageStyle.HorizontalAlignment parseHorizontalAlignment(String $this$parseHorizontalAlignment) {
        if ($this$parseHorizontalAlignment == null) {
            return null;
        }

        int hashCode = $this$parseHorizontalAlignment.hashCode();
        // The switch first narrows by String.hashCode, and equals then confirms the exact word,
        // because unrelated strings can share a hash. A matching hash with a different string
        // still returns null.
        switch (hashCode) {
            case -1364013995:
                return $this$parseHorizontalAlignment.equals("center") ? ImageStyle.HorizontalAlignment.CENTER : null;
            case 50359046:
                return $this$parseHorizontalAlignment.equals("leading") ? ImageStyle.HorizontalAlignment.LEADING : null;
            case 1276059676:
                return $this$parseHorizontalAlignment.equals("trailing") ? ImageStyle.HorizontalAlignment.TRAILING : null;
            default:
                return null;
        }
    }

    public static final ImageStyle.VerticalAlignment parseVerticalAlignment(String $this$parseVerticalAlignment) {
        if ($this$parseVerticalAlignment == null) {
            return null;
        }

        int hashCode = $this$parseVerticalAlignment.hashCode();
        // This is the same hash-then-equals lookup as the horizontal parser. Here "center" gives
        // the vertical CENTER value.
        switch (hashCode) {
            case -1383228885:
                return $this$parseVerticalAlignment.equals("bottom") ? ImageStyle.VerticalAlignment.BOTTOM : null;
            case -1364013995:
                return $this$parseVerticalAlignment.equals("center") ? ImageStyle.VerticalAlignment.CENTER : null;
            case 115029:
                return $this$parseVerticalAlignment.equals("top") ? ImageStyle.VerticalAlignment.TOP : null;
            default:
                return null;
        }
    }

}
