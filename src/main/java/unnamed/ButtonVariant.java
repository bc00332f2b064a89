/*
 * Button styles, each pairing a theme attribute for the fill with one for the text; WHITE, GREY
 * and BLACK use the same attribute for both.
 */
package unnamed;

import com.quavora.veryable.R;

public enum ButtonVariant {
    PRIMARY(R.attr.colorPrimaryFill, R.attr.colorPrimaryText),
    CANCEL(R.attr.colorGreyV1, R.attr.colorGreyV2),
    DELETE(R.attr.colorRedFill, R.attr.colorRedText),
    RATE(R.attr.colorPurpleFill, R.attr.colorPurpleText),
    WHITE(R.attr.colorOnColor, R.attr.colorOnColor),
    ORANGE(R.attr.colorOrangeFill, R.attr.colorOrangeText),
    GREY(R.attr.colorOnSurfaces, R.attr.colorOnSurfaces),
    BLACK(R.attr.colorNeutral1, R.attr.colorNeutral1);

    /**
     * Both fields hold attribute ids to resolve against the current theme, not color values.
     */
    public final int colorAttr;
    public final int textColorAttr;

    ButtonVariant(int colorAttr, int textColorAttr) {
        this.colorAttr = colorAttr;
        this.textColorAttr = textColorAttr;
    }
}
