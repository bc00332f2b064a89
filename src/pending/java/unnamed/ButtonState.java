/*
 * Immutable value holding a button's text, loading flag, three optional colours and clickability,
 * with field-by-field equality, a matching hash and a readable string. New states come from the
 * full constructor or from copy, which merges arguments with an existing state under a bit mask.
 */
package unnamed;

public final class ButtonState {
    public final String text;
    public final boolean isLoading;
    public final Integer backgroundColor;
    public final Integer textColor;
    public final Integer loadingColor;
    public final boolean isClickable;

    /**
     * Produces the default state through the mask constructor: empty text, not loading, no
     * colours, clickable.
     */
    public ButtonState() {
        this(0);
    }

    // Bits 4, 8, 0x10 and 0x20 of the mask take the value from the given state instead of the argument
    public static ButtonState copy(ButtonState state, String text, boolean isLoading, Integer backgroundColor,
            Integer textColor, Integer loadingColor, boolean isClickable, int mask) {
        // Text and isLoading always come from the arguments, since bits 1 and 2 are never tested;
        // for example mask 0x24 keeps the state's background colour and clickability and takes
        // every other field from the arguments.
        Integer newBackgroundColor = (mask & 4) != 0 ? state.backgroundColor : backgroundColor;
        Integer newTextColor = (mask & 8) != 0 ? state.textColor : textColor;
        Integer newLoadingColor = (mask & 0x10) != 0 ? state.loadingColor : loadingColor;
        boolean newClickable = (mask & 0x20) != 0 ? state.isClickable : isClickable;
        Intrinsics.checkNotNullParameter(text, "text");
        return new ButtonState(text, isLoading, newBackgroundColor, newTextColor, newLoadingColor, newClickable);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ButtonState)) {
            return false;
        }
        ButtonState other = (ButtonState) o;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundColor, other.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(textColor, other.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(loadingColor, other.loadingColor)) {
            return false;
        }
        return isClickable == other.isClickable;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual times-31 step, null colours counting as 0 and
        // booleans as 1 or 0, over the same six fields that equals compares, so equal states hash
        // alike; the int arithmetic may overflow and wrap.
        int result = text.hashCode() * 31;
        int loading = this.isLoading ? 1 : 0;
        result = (result + (loading != 0 ? 1 : loading)) * 31;
        Integer backgroundColor = this.backgroundColor;
        result = (result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        Integer textColor = this.textColor;
        result = (result + (textColor == null ? 0 : textColor.hashCode())) * 31;
        Integer loadingColor = this.loadingColor;
        result = (result + (loadingColor != null ? loadingColor.hashCode() : 0)) * 31;
        int clickable = this.isClickable ? 1 : 0;
        return result + (clickable == 0 ? clickable : 1);
    }

    @Override
    public final String toString() {
        return "ButtonState(text=" + text + ", isLoading=" + isLoading + ", backgroundColor=" + backgroundColor
                + ", textColor=" + textColor + ", loadingColor=" + loadingColor + ", isClickable=" + isClickable + ")";
    }

    public ButtonState(int defaultsMask) {
        this("", false, null, null, null, true);
    }

    public ButtonState(String text, boolean isLoading, Integer backgroundColor, Integer textColor,
            Integer loadingColor, boolean isClickable) {
        // Text must be non-null and a null fails here before any field is set, while any of the
        // three colours may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isLoading = isLoading;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.loadingColor = loadingColor;
        this.isClickable = isClickable;
    }
}
