/*
 * Builds and updates the drawables behind a MaterialCardView: a background shape, a foreground
 * shape, and a checked layer created on demand that stacks ripple, foreground and checked icon.
 * Shape changes flow through setShapeAppearanceModel into every shape already created. The
 * compat-padding and corner-overlap settings feed the inset math shared by the background wrapper,
 * the checked-icon layer insets and the content padding. The checked icon's alpha is either set
 * directly or animated from checkedProgress.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Draws the background, ripple and checked icon layers of a {@link MaterialCardView}.
 */
public final class MaterialCardHelper {

  /**
   * About 0.7071; a rounded corner of radius r needs r × (1 - COS_45_DEGREES), about 0.29 r, of
   * inset.
   */
  public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45));

  public final MaterialCardView cardView;
  public final Rect contentPadding = new Rect();

  public final MaterialShapeDrawable backgroundShape;
  public final MaterialShapeDrawable foregroundShape;

  public boolean preventCornerOverlapOverride = false;

  /**
   * Used by setCheckedIcon when given null; it is a ColorDrawable only on API 28 and below and
   * null on newer versions.
   */
  public static final ColorDrawable PLACEHOLDER_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

  /**
   * Distance of the checked icon from the card's edge on its gravity side, used by
   * updateLayerInsets.
   */
  public int insetPadding;

  public Drawable fgDrawable;
  public Drawable checkedIcon;
  public int checkedIconMargin;
  public int checkedIconGravity;
  public android.graphics.drawable.Drawable rippleDrawable;
  public LayerDrawable checkedLayer;
  public MaterialShapeDrawable rippleShape;
  public MaterialShapeDrawable checkedShape;
  public ShapeAppearanceModel shapeAppearanceModel;

  public ColorStateList rippleColor;
  public ColorStateList checkedIconTint;
  public ColorStateList strokeColor;

  public int strokeWidth;

  public boolean checkedState;

  public ValueAnimator checkedAnimator;

  /**
   * 0 when the icon is hidden and 1 when shown; the direct path of animateCheckedIcon sets it, and
   * animations start from it.
   */
  public float checkedProgress = 0;

  public final TimeInterpolator checkedInterpolator;

  public final int checkedShowDuration;

  public final int checkedHideDuration;

  public MaterialCardHelper(MaterialCardView cardView, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    this.cardView = cardView;
    backgroundShape = new MaterialShapeDrawable(cardView.getContext(), attrs, defStyleAttr, defStyleRes);
    backgroundShape.initializeElevationOverlay(cardView.getContext());
    backgroundShape.setShadowColor(Color.DKGRAY);

    ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = backgroundShape.getShapeAppearanceModel().toBuilder();

    TypedArray a =
            cardView.getContext()
                    .obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr, R.style.CardView);
    // The corner radius attribute overrides the shape's corner sizes only when it is set;
    // otherwise the sizes from the shape's own style stay.
    if (a.hasValue(R.styleable.CardView_cardCornerRadius)) {
      shapeAppearanceModelBuilder.setAllCornerSizes(a.getDimension(R.styleable.CardView_cardCornerRadius, 0));
    }
    // Created before setShapeAppearanceModel so that the call also gives the foreground the card's
    // shape.
    foregroundShape = new MaterialShapeDrawable();

    setShapeAppearanceModel(shapeAppearanceModelBuilder.build());

    checkedInterpolator =
            MotionUtils.resolveThemeInterpolator(
                    cardView.getContext(),
                    R.attr.motionEasingLinearInterpolator,
                    AnimationUtils.LINEAR_INTERPOLATOR);
    // Both durations fall back to 300 ms when the theme sets no value.
    checkedShowDuration = MotionUtils.resolveThemeDuration(cardView.getContext(), R.attr.motionDurationShort2, 300);
    checkedHideDuration = MotionUtils.resolveThemeDuration(cardView.getContext(), R.attr.motionDurationShort1, 300);
    a.recycle();
  }

  public static float getEdgeInset(CornerTreatment cornerTreatment, float cornerSize) {
    if (cornerTreatment instanceof RoundedCornerTreatment) {
      // For radius 8 this is 8 × 0.2929 ≈ 2.34.
      return (float) (cornerSize * (1 - COS_45_DEGREES));
    }
    if (cornerTreatment instanceof CutCornerTreatment) {
      return cornerSize / 2f; // Because the cut is slanted at 45 degrees, the max padding is 1/2 of
      // the cut size
    }
    return 0f;
  }

  /**
   * Takes the largest of the four corner insets, each worked out from its treatment and resolved
   * size, so mixed corners are padded for the worst one.
   */
  public final float getMaxCornerInset() {
    return Math.max(
            Math.max(
                    getEdgeInset(shapeAppearanceModel.getTopLeftCorner(), backgroundShape.getTopLeftCornerResolvedSize()),
                    getEdgeInset(shapeAppearanceModel.getTopRightCorner(), backgroundShape.getTopRightCornerResolvedSize())),
            Math.max(getEdgeInset(shapeAppearanceModel.getBottomRightCorner(), backgroundShape.getBottomRightCornerResolvedSize()),
                    getEdgeInset(shapeAppearanceModel.getBottomLeftCorner(), backgroundShape.getBottomLeftCornerResolvedSize())));
  }

  // Create or return a layer drawable with the proper layers in the correct order when the card is
  // checked.
  public final LayerDrawable createCheckedLayer() {
    // Built once and reused: the framework ripple when available, otherwise a pressed-state list
    // showing a shape filled with the ripple color.
    if (rippleDrawable == null) {
      if (RippleUtils.USE_FRAMEWORK_RIPPLE) {
        rippleShape = new MaterialShapeDrawable(shapeAppearanceModel);
        rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
      } else {
        StateListDrawable stateListRippleDrawable = new StateListDrawable();
        checkedShape = new MaterialShapeDrawable(shapeAppearanceModel);
        checkedShape.setFillColor(rippleColor);
        stateListRippleDrawable.addState(
                new int[]{android.R.attr.state_pressed}, checkedShape);
        rippleDrawable = stateListRippleDrawable;
      }
    }

    // Layer order puts the ripple at the bottom and the icon on top; index 2 gets an id so
    // setCheckedIcon can swap the icon without rebuilding the layer.
    if (checkedLayer == null) {
      Drawable[] layers = new Drawable[] {rippleDrawable, foregroundShape, checkedIcon};
      checkedLayer = new LayerDrawable(layers);
      checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
    }
    return checkedLayer;
  }

  public final CardInsetDrawable wrapWithPadding(Drawable foreground) {
    int vInset = 0;
    int hInset = 0;
    if (cardView.getUseCompatPadding()) {
      // Example: max elevation 4 with no corner padding gives 6 vertically and 4 horizontally;
      // adding a corner inset of 2.34 gives ceil(8.34) = 9 and ceil(6.34) = 7.
      vInset =
              (int)
                      Math.ceil(
                              cardView.getMaxCardElevation() * 1.5f + (shouldApplyCornerPadding() ? getMaxCornerInset() : 0));
      hInset =
              (int) Math.ceil(cardView.getMaxCardElevation() + (shouldApplyCornerPadding() ? getMaxCornerInset() : 0));
    }

    return new CardInsetDrawable(foreground, hInset, vInset, hInset, vInset);
  }

  public final void updateLayerInsets(int width, int height) {
    if (checkedLayer != null) {
      // Calculate the padding used by the elevation in case we are using compat padding.
      int elevationHInset = 0;
      int elevationVInset = 0;
      if (cardView.getUseCompatPadding()) {
        // Doubled because the elevation padding sits on both opposite sides; elevation 4 without
        // corner padding gives 12 vertically and 8 horizontally.
        elevationVInset =
                (int) Math.ceil((cardView.getMaxCardElevation() * 1.5f + (shouldApplyCornerPadding() ? getMaxCornerInset() : 0)) * 2);
        // Symmetrical inset needed for elevation.
        elevationHInset =
                (int) Math.ceil((cardView.getMaxCardElevation() + (shouldApplyCornerPadding() ? getMaxCornerInset() : 0)) * 2);
      }
      int iconInsetLeft = 0;
      int iconInsetRight = 0;
      int iconInsetTop = 0;
      int iconInsetBottom = 0;

      // With END gravity the icon is inset by insetPadding from the right, and the left inset
      // takes the rest: width 200, insetPadding 16, margin 24 and no elevation give left 160 and
      // right 16, which leaves a 24-pixel box.
      if ((checkedIconGravity & Gravity.END) == Gravity.END) {
        iconInsetRight = insetPadding;
        iconInsetLeft = width - insetPadding - checkedIconMargin - elevationHInset;
      } else {
        iconInsetLeft = insetPadding;
        iconInsetRight = width - insetPadding - checkedIconMargin - elevationHInset;
      }
      // The same split applies vertically for BOTTOM gravity; any other vertical gravity keeps the
      // icon at the top.
      if ((checkedIconGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
        iconInsetBottom = insetPadding;
        iconInsetTop = height - insetPadding - checkedIconMargin - elevationVInset;
      } else {
        iconInsetBottom = height - insetPadding - checkedIconMargin - elevationVInset;
        iconInsetTop = insetPadding;
      }

      // In right-to-left layouts the two horizontal insets swap, which mirrors the icon's side.
      if (ViewSupport.Api17Impl.getLayoutDirection(cardView) == View.LAYOUT_DIRECTION_RTL) {
        int swapIconInset = iconInsetLeft;
        iconInsetLeft = iconInsetRight;
        iconInsetRight = swapIconInset;
      }

      // Only layer 2, the checked icon, gets these insets; the ripple and foreground layers keep
      // zero insets.
      checkedLayer.setLayerInset(
              2, iconInsetLeft, iconInsetTop, iconInsetRight, iconInsetBottom);
    }
  }

  public final void animateCheckedIcon(boolean checked, boolean animate) {
    // Without a checked icon nothing changes, including checkedProgress.
    if (checkedIcon != null) {
      float checkTo = 0;
      if (animate) {
        if (checked) {
          checkTo = 1;
        }
        // The remaining distance to travel: checking from progress 0.25 leaves 0.75, so a 300 ms
        // show duration becomes 225 ms.
        float animationValueFraction = checked ? (1 - checkedProgress) : checkedProgress;
        if (checkedAnimator != null) {
          // Any running animation is canceled first, so two animators from this helper never drive
          // the icon at once.
          checkedAnimator.cancel();
          checkedAnimator = null;
        }
        // Animate from the current progress so an interrupted animation continues smoothly.
        checkedAnimator = ValueAnimator.ofFloat(checkedProgress, checkTo);
        checkedAnimator.addUpdateListener(
                new CheckedIconAnimatorListener(this));
        checkedAnimator.setInterpolator(checkedInterpolator);
        checkedAnimator.setDuration((long) ((checked ? checkedShowDuration : checkedHideDuration) * animationValueFraction));
        checkedAnimator.start();
      } else {
        // The direct path keeps alpha and checkedProgress in step, so a later animation starts
        // from the right value.
        checkedIcon.setAlpha(checked ? 255 : 0);
        checkedProgress = checked ? 1 : 0;
      }
    }
  }

  public final void setCheckedIcon(Drawable checkedIcon) {
    if (checkedIcon != null) {
      // mutate keeps the tint from altering other drawables that share the same constant state.
      this.checkedIcon = checkedIcon.mutate();
      DrawableTintHelper.Api21Impl.setTintList(this.checkedIcon, checkedIconTint);
      // Syncs the new icon to the card's checked state without animating.
      animateCheckedIcon(cardView.isChecked(), false);
    } else {
      // A null icon becomes PLACEHOLDER_DRAWABLE, which is itself null above API 28.
      this.checkedIcon = PLACEHOLDER_DRAWABLE;
    }
    LayerDrawable layerDrawable = checkedLayer;
    if (layerDrawable != null) {
      // Swapping by layer id updates an existing checked layer; if none exists yet,
      // createCheckedLayer picks up the new icon later.
      layerDrawable.setDrawableByLayerId(
              R.id.mtrl_card_checked_layer_id, this.checkedIcon);
    }
  }

  /** Sets the {@link ShapeAppearanceModel} that defines the shape of this card. */
  public final void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;

    backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
    // Shadow bitmap drawing is enabled only for shapes that are not plain rounded rectangles.
    backgroundShape.setShadowBitmapDrawingEnable(!backgroundShape.isRoundRect());
    if (foregroundShape != null) {
      foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
    }
    // The ripple and checked shapes stay null until createCheckedLayer runs, hence the null
    // checks.
    if (rippleShape != null) {
      rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (checkedShape != null) {
      checkedShape.setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  public final boolean shouldApplyCornerPadding() {
    // Corner padding needs all three: overlap prevention, a rounded-rectangle background and
    // compat padding.
    return (cardView.getPreventCornerOverlap() &&
            backgroundShape.isRoundRect() && cardView.getUseCompatPadding());
  }

  public final void updateContentPadding() {
    // Insets the content away from the corners, less the part that compat padding already covers.
    boolean insetForCorners =
            (cardView.getPreventCornerOverlap() && !backgroundShape.isRoundRect()) || shouldApplyCornerPadding();
    // Example: cut corners of size 8 with overlap prevention and no compat padding add 4 to each
    // side; a round rect of radius 8 with compat padding gives 2.34 - 2.34 = 0. The int cast
    // truncates, so 3.9 becomes 3.
    int revisedMaxCornerInset =
            (int) ((insetForCorners ? getMaxCornerInset() : 0f)
                    - (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()
                            ? (float) ((1 - COS_45_DEGREES) * cardView.getCardViewRadius())
                            : 0f));

    cardView.setAncestorContentPadding(
            contentPadding.left + revisedMaxCornerInset,
            contentPadding.top + revisedMaxCornerInset,
            contentPadding.right + revisedMaxCornerInset,
            contentPadding.bottom + revisedMaxCornerInset);
  }

  public final void updateBackground() {
    // When preventCornerOverlapOverride is set the background is left as it is, but the foreground
    // is still rewrapped.
    if (!preventCornerOverlapOverride) {
      cardView.setBackgroundInternal(wrapWithPadding(backgroundShape));
    }
    cardView.setForeground(wrapWithPadding(fgDrawable));
  }
}
