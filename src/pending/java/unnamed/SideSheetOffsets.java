/*
 * Turns SideSheetBehavior measurements into offsets for a sheet whose position is its left margin
 * and which moves in the positive x direction. The hidden offset lies one child width plus the
 * inner margin to the left of zero. The expanded offset is the parent's inner edge plus the
 * margin, never below zero. toFraction maps an offset linearly between these two.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsets extends SheetOffsetCalculator {
    public final SideSheetBehavior<? extends View> sheetBehavior;

    public SideSheetOffsets(SideSheetBehavior<? extends View> sheetBehavior) {
        this.sheetBehavior = sheetBehavior;
    }

    @Override
    public int getInnerMarginOffset() {
        return sheetBehavior.getInnerMargin();
    }

    @Override
    public int getNegatedChildWidth() {
        return -sheetBehavior.getChildWidth();
    }

    @Override
    public int getHiddenOffset() {
        return (-sheetBehavior.getChildWidth()) - sheetBehavior.getInnerMargin();
    }

    @Override
    public int getExpandedOffset() {
        return Math.max(0, sheetBehavior.getParentInnerEdge() + sheetBehavior.getInnerMargin());
    }

    @Override
    public <V extends View> int getRightEdgeOffset(V child) {
        return child.getRight() + sheetBehavior.getInnerMargin();
    }

    @Override
    public float toFraction(int offset) {
        float hiddenOffset = getHiddenOffset();
        // With child width 300, inner margin 16 and parent inner edge 0, hidden is -316 and
        // expanded is 16, so offset -150 gives (-150 + 316) / 332 = 0.5.
        return (offset - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
    }

    @Override
    public int getDirection() {
        return 1;
    }

    @Override
    public int getCoordinatorLeft(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public void setLeftMargin(ViewGroup.MarginLayoutParams params, int margin) {
        params.leftMargin = margin;
    }

    @Override
    public void setLeftMarginWithin(ViewGroup.MarginLayoutParams params, int maxValue, int value) {
        // The margin is written only when maxValue fits within the parent width; otherwise the
        // params keep their old value.
        if (maxValue <= sheetBehavior.getParentWidth()) {
            params.leftMargin = value;
        }
    }

    @Override
    public int readLeftMargin(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    @Override
    public int readSettledLeftMargin(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    @Override
    public boolean isFlingingTowardsEnd(float velocityX) {
        return velocityX > 0.0f;
    }

    @Override
    public boolean shouldHide(View view, float velocityX) {
        // Hides when the left edge, pushed forward by velocity times hide friction, lies further
        // from zero than the hide threshold in either direction.
        return Math.abs(view.getLeft() + (sheetBehavior.getHideFriction() * velocityX)) > sheetBehavior.getHideThreshold();
    }

    @Override
    public boolean isCloserToHidden(View view) {
        // This uses integer division: with the numbers above, a right edge below 166 counts as
        // closer to hidden.
        return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
    }

    @Override
    public boolean isSignificantHorizontalFling(float velocityX, float velocityY) {
        // A fling counts only when it is mostly horizontal and also faster than the behavior's
        // threshold.
        return (Math.abs(velocityX) > Math.abs(velocityY)) && (Math.abs(velocityX) > sheetBehavior.getSignificantVelocityThreshold());
    }
}
