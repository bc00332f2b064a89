/*
 * Places items with a fixed gap between neighbours and centers the whole group in the available
 * space, for rows and columns alike. The gap is rounded to pixels at the current density, and the
 * combined extent of items and gaps is subtracted from the space. Half of the remainder becomes
 * the first offset, and each later offset adds the previous size plus the gap. The vertical path
 * reuses the horizontal one in left-to-right order.
 */
package unnamed;

public final class SpacedCenterArrangement implements Arrangements.Horizontal, Arrangements.Vertical {
    public final double spacing;
    public final float spacingPx;

    public SpacedCenterArrangement(double d) {
        this.spacing = d;
        this.spacingPx = (float) d;
    }

    @Override
    public final float getSpacing() {
        return this.spacingPx;
    }

    @Override
    public final void arrangeVertical(Density $this$arrange, int i, int[] sizes, int[] iArr) {
        Intrinsics.checkNotNullParameter($this$arrange, "<this>");
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        arrangeHorizontal(i, $this$arrange, LayoutDirection.Ltr, sizes, iArr);
    }

    @Override
    public final void arrangeHorizontal(int i, Density $this$arrange, LayoutDirection layoutDirection, int[] sizes, int[] iArr) {
        int i2;
        Intrinsics.checkNotNullParameter($this$arrange, "<this>");
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        int spacing = $this$arrange.roundToPx((float) this.spacing);
        if (layoutDirection == LayoutDirection.Rtl) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        if (sizes.length != 0) {
            // Starting the running total at -spacing gives the item sizes plus one gap fewer than
            // there are items. For sizes {10, 20} with gap 4, that is 26 + 8 = 34, so in 100
            // pixels the first offset is 33 and the second 33 + 10 + 4 = 47.
            int sum = sizes.length * spacing;
            int i3 = -spacing;
            for (int i4 = 0; i4 < sizes.length; i4++) {
                i3 += sizes[i4];
            }
            // Half of the space left after all items and gaps, so the group is centered
            float f = (float) (i - (i3 + sum));
            float f5 = f / 2;
            if (i2 != 0) {
                // Right-to-left walks the sizes from the end, so the last item gets the leftmost
                // offset and the first item the rightmost.
                for (int i6 = sizes.length - 1; i6 > -1; i6--) {
                    int i7 = sizes[i6];
                    iArr[i6] = DensityUtils.roundToInt(f5);
                    f5 += (float) i7 + spacing;
                }
                return;
            }
            int i8 = 0;
            for (int i9 : sizes) {
                iArr[i8] = DensityUtils.roundToInt(f5);
                f5 += (float) i9 + spacing;
                i8++;
            }
        }
    }

    @Override
    public final String toString() {
        return "SeldevelArrangement#spacedCenter";
    }
}
