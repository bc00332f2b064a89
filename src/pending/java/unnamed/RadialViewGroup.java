/*
 * A ConstraintLayout that places its children on circles around the circle_center child, over a
 * filled background with rounded corners. Adding or removing a child cancels any pending
 * layoutRunnable and posts it again, so a burst of changes leaves one queued run. arrangeInCircle
 * also runs once inflation finishes. The center child and children tagged "skip" are left in
 * place.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A layout which arranges its children on circles around the child with id circle_center.
 *
 * @attr R.styleable#RadialViewGroup_materialCircleRadius
 */
public class RadialViewGroup extends ConstraintLayout {

    /**
     * Used as the view background. setBackgroundColor changes this drawable's fill instead of
     * replacing the background.
     */
    public final MaterialShapeDrawable backgroundShape;
    /**
     * Outer radius in pixels from materialCircleRadius, 0 when the attribute is unset; level-2
     * children use 66% of it.
     */
    public int radius;
    public final ActionRunnable2 layoutRunnable;

    public RadialViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A child without an id (-1 is View.NO_ID) gets a generated one, because the constraint
        // set looks views up by id.
        if (child.getId() == -1) {
            WeakHashMap<View, WindowInsetsCompat> map = ViewCompatHelper.viewInsets;
            child.setId(((ViewCompatHelper.IdGenerator) null).generateViewId());
        }
        Handler handler = getHandler();
        if (handler != null) {
            // Removing before posting keeps at most one pending run, however many children are
            // added before it executes.
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }
    }

    public void arrangeInCircle() {
        androidx.constraintlayout.widget.c constraintSet = new androidx.constraintlayout.widget.c();
        constraintSet.g(this);

        // Groups child views by their clock-level tag; a child with no level tag counts as level
        // 1.
        HashMap idsByClockLevel = new HashMap();
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            // The center view and children tagged "skip" are not placed on any circle.
            if (child.getId() != R.id.circle_center && !"skip".equals(child.getTag())) {
                Integer clockLevel = (Integer) child.getTag(R.id.material_clock_level);
                if (clockLevel == null) {
                    clockLevel = 1;
                }

                if (!idsByClockLevel.containsKey(clockLevel)) {
                    idsByClockLevel.put(clockLevel, new ArrayList());
                }

                ((List) idsByClockLevel.get(clockLevel)).add(child);
            }
        }

        for (Map.Entry levelAndIds : (Set<Map.Entry>) idsByClockLevel.entrySet()) {
            List<View> ids = (List) levelAndIds.getValue();
            // Level 2 uses an inner circle: with radius 300 px it gets Math.round(198.0) = 198 px.
            // Every other level uses the full radius.
            int levelRadius = (Integer) levelAndIds.getKey() == 2
                    ? Math.round(radius * 0.66F)
                    : radius;

            // The angle restarts at 0 for each level, so levels are laid out independently and
            // HashMap iteration order does not matter.
            float currentAngle = 0.0F;
            for (View view : ids) {
                androidx.constraintlayout.widget.c.b layoutParams = constraintSet.l(view.getId()).e;
                layoutParams.A = R.id.circle_center;
                layoutParams.B = levelRadius;
                layoutParams.C = currentAngle;
                // Views of a level are spread evenly: with 12 views the step is 360 / 12 = 30,
                // giving 0, 30, …, 330.
                currentAngle += 360.0F / (float) ids.size();
            }
        }

        constraintSet.b(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Arranges once after the XML children exist; later additions and removals go through
        // layoutRunnable.
        arrangeInCircle();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Removal reposts the same runnable as addView, so the remaining children can be
        // rearranged.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.layoutRunnable);
            handler.post(this.layoutRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int backgroundColor) {
        // Recolors the shape's fill, so the rounded background drawable stays in place.
        this.backgroundShape.setFillColor(ColorStateList.valueOf(backgroundColor));
    }

    public RadialViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        this.backgroundShape = new MaterialShapeDrawable();
        // Corners at half the view's size turn a square view into a circle.
        this.backgroundShape.setCornerSize(new RelativeCornerSize(0.5F));
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, used as the default fill.
        this.backgroundShape.setFillColor(ColorStateList.valueOf(-1));
        WeakHashMap<View, WindowInsetsCompat> map = ViewCompatHelper.viewInsets;
        ViewCompatHelper.BackgroundSetter.setBackground(this, this.backgroundShape);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.RadialViewGroup, defStyle, 0);
        this.radius = a.getDimensionPixelSize(R.styleable.RadialViewGroup_materialCircleRadius, 0);
        this.layoutRunnable = new ActionRunnable2(this, 6);
        // The TypedArray is recycled only after the radius has been read; it must not be used
        // afterwards.
        a.recycle();
    }
}
