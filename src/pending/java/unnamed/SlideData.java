/*
 * Value holder pairing a function from layout size to pixel offset with an animation spec.
 * Equality and hash both use these two fields, and toString prints them as a Slide record.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideData {
    public final Function1<LayoutSize, PixelOffset> slideOffset;
    public final TransitionSpec<PixelOffset> animationSpec;

    public SlideData(TransitionSpec animationSpec, Function1 slideOffset) {
        // Only the spec is checked for null at construction.
        Intrinsics.f(animationSpec, "animationSpec");
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlideData)) {
            return false;
        }
        SlideData slideData = (SlideData) obj;
        Function1<LayoutSize, PixelOffset> otherOffset = slideData.slideOffset;
        Function1<LayoutSize, PixelOffset> ownOffset = this.slideOffset;
        if (Intrinsics.a(ownOffset, otherOffset) && Intrinsics.a(this.animationSpec, slideData.animationSpec)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the offset's hash plus the spec's hash. For example, hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
