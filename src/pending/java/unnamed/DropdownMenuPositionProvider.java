/*
 * Chooses where a dropdown popup appears relative to its anchor inside the window.
 * calculatePosition converts the dp offsets and margin to pixels. It tries horizontal and then
 * vertical candidate positions in a fixed order of preference and keeps the first one that fits.
 * It passes the resulting rectangle to the onPositionCalculated callback, then returns the
 * top-left corner as a packed offset.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuPositionProvider implements PopupPositionProvider {
    /**
     * A dp offset packed into a long, read back through DpOffset.getX and DpOffset.getY.
     */
    public final long contentOffset;
    public final Density density;
    /**
     * Called once per calculatePosition with the anchor bounds and the final popup rectangle in
     * pixels.
     */
    public final Function2<IntRect, IntRect, Unit> onPositionCalculated;

    public DropdownMenuPositionProvider(long contentOffset, Density density, Function2 onPositionCalculated) {
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(onPositionCalculated, "onPositionCalculated");
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }

    // Not meant to be called.
    public DropdownMenuPositionProvider() {
        // throw null raises a NullPointerException, so this constructor never yields an instance.
        throw null;
    }

    @Override
    public final long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Object candidate;
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        int verticalMargin = this.density.roundToPx(MenuDimens.verticalMargin);
        int offsetX = this.density.roundToPx(DpOffset.getX(this.contentOffset));
        int offsetY = this.density.roundToPx(DpOffset.getY(this.contentOffset));
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
        int popupWidth = (int) (popupContentSize >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // toRight aligns the popup's left edge with the anchor's left edge. toLeft aligns its
        // right edge with the anchor's right edge. Example: left 100, right 300, offsetX 8,
        // popupWidth 150 gives toRight 108 and toLeft 142.
        int toRight = anchorBounds.left + offsetX;
        int toLeft = anchorBounds.right - offsetX - popupWidth;
        int toDisplayRight = windowWidth - popupWidth;
        // Horizontal candidates in order of preference; the first one that fits the window wins.
        Iterator it = (layoutDirection == LayoutDirection.Ltr
                ? CollectionHelpers.listOf(new Integer[]{Integer.valueOf(toRight), Integer.valueOf(toLeft), Integer.valueOf(anchorBounds.left < 0 ? 0 : toDisplayRight)})
                : CollectionHelpers.listOf(new Integer[]{Integer.valueOf(toLeft), Integer.valueOf(toRight), Integer.valueOf(anchorBounds.right <= windowWidth ? 0 : toDisplayRight)})).iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            int intValue = ((Number) candidate).intValue();
            // A candidate fits when the whole popup width lies inside [0, windowWidth]. With
            // windowWidth 400, 108 fits because 108 + 150 = 258.
            if (intValue >= 0 && intValue + popupWidth <= windowWidth) {
                break;
            }
        }
        Integer num = (Integer) candidate;
        // If no candidate fits, toLeft is used even though it overflows the window.
        int x = num != null ? num.intValue() : toLeft;
        int popupHeight = (int) (popupContentSize & 0xffffffffL);
        int windowHeight = (int) (windowSize & 0xffffffffL);
        int toTop = anchorBounds.top - offsetY - popupHeight;
        // Vertical candidates in order of preference; each must stay inside the margins.
        Iterator it2 = CollectionHelpers.listOf(new Integer[]{Integer.valueOf(Math.max(anchorBounds.bottom + offsetY, verticalMargin)), Integer.valueOf(toTop), Integer.valueOf(anchorBounds.top - (popupHeight / 2)), Integer.valueOf((windowHeight - popupHeight) - verticalMargin)}).iterator();
        while (true) {
            if (!it2.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it2.next();
            int intValue3 = ((Number) candidate).intValue();
            // The popup must stay between verticalMargin and windowHeight - verticalMargin on both
            // edges.
            if (intValue3 >= verticalMargin && intValue3 + popupHeight <= windowHeight - verticalMargin) {
                break;
            }
        }
        Integer num2 = (Integer) candidate;
        // If no candidate fits, toTop is used and may cross the margins.
        int y = num2 != null ? num2.intValue() : toTop;
        // The callback runs before the offset is returned, using the same x and y.
        this.onPositionCalculated.invoke(anchorBounds, new IntRect(x, y, popupWidth + x, popupHeight + y));
        return ViewCompatHelper2.intOffset(x, y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) obj;
        // contentOffset is compared as its raw packed long.
        return this.contentOffset == dropdownMenuPositionProvider.contentOffset && Intrinsics.areEqual(this.density, dropdownMenuPositionProvider.density) && Intrinsics.areEqual(this.onPositionCalculated, dropdownMenuPositionProvider.onPositionCalculated);
    }

    @Override
    public final int hashCode() {
        // The hash combines the same three fields that equals compares.
        return this.onPositionCalculated.hashCode() + ((this.density.hashCode() + (Long.hashCode(this.contentOffset) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffset.toStringImpl(this.contentOffset) + ", density=" + this.density + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
