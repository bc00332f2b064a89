/*
 * Builds and keeps a MaterialButton's background as a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable and whose mask is a separate shape drawable. All
 * three shapes share the current ShapeAppearanceModel. updateBackground creates that structure,
 * and the getters find layers by fixed indices inside it. updateShapeAppearance and updateStroke
 * change those layers in place, so the getters assume updateBackground has run and nothing else
 * has replaced the background.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * Current shape for every drawable built here; updateBackground reads it and
     * updateShapeAppearance replaces it.
     */
    public ShapeAppearanceModel shapeAppearance;

    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;

    public boolean checkable;

    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    public int strokeWidth;

    public boolean strokeUsesSurface = false;

    public int elevation;

    /**
     * Mask of the ripple, tinted opaque white; getShapeable reaches the same object through the
     * ripple's layer 1.
     */
    public MaterialShapeDrawable shapeDrawable;
    public RippleDrawable rippleDrawable;

    /**
     * While false, updatePadding rebuilds the background so the new insets reach the
     * InsetDrawable.
     */
    public boolean built = false;
    public boolean pending = false;
    public boolean visible = true;

    public int iconGravity;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * The ripple built here has two layers, so this returns the mask at layer 1. A ripple with
     * more layers yields layer 2 instead, and one with fewer than two yields null.
     */
    public final Shapeable getShapeable() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1 ) {
            if (rippleDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) rippleDrawable.getDrawable(2);
            }
            return (Shapeable) rippleDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Walks ripple layer 0 into its InsetDrawable and LayerDrawable. false returns index 1, the
     * tinted background with the configured stroke, and true returns index 0, the transparent
     * layer with the surface-colored stroke. The casts throw ClassCastException if layer 0 has
     * another structure.
     */
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean ignoreSize) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!ignoreSize? 1 : 0);
        }
        return null;
    }

    /**
     * Stores the model first so a later rebuild uses it, then pushes it into each existing layer;
     * before any background exists, only the field changes.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;

        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getMaterialShapeDrawable(true) != null) {
            getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getShapeable() != null) {
            getShapeable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updatePadding(int newInsetTop, int newInsetBottom) {
        WeakHashMap<View, ViewPropertyEntry> tags = ViewCompatHelper.propertyMap;
        View view = this.button;
        int paddingStart = ViewCompatHelper.PaddingCompat.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = ViewCompatHelper.PaddingCompat.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.built) {
            updateBackground();
        }
        // Padding shifts by the inset change, so the content keeps its distance from the visible
        // shape; for example, top padding 20 with insetTop changed from 6 to 10 becomes 24.
        ViewCompatHelper.PaddingCompat.setPaddingRelative(view,
                paddingStart,
                paddingTop + newInsetTop - oldInsetTop,
                paddingEnd,
                paddingBottom + newInsetBottom - oldInsetBottom);
    }

    public final void updateBackground() {

        MaterialShapeDrawable shapeDrawableCompat = new MaterialShapeDrawable(shapeAppearance);
        shapeDrawableCompat.initializeElevationOverlay(button.getContext());
        // Layer 1 carries the background tint, the optional tint mode and the configured stroke;
        // getMaterialShapeDrawable(false) returns this layer.
        DrawableTintUtils.Compat.setTintList(shapeDrawableCompat, backgroundTint);
        if (tintMode != null) {
            DrawableTintUtils.Compat.setTintMode(shapeDrawableCompat, tintMode);
        }
        shapeDrawableCompat.setStroke(strokeWidth, strokeColor);

        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        // Layer 0 has a transparent fill, and its stroke uses colorSurface when strokeUsesSurface
        // is set and transparent 0 otherwise.
        shapeDrawable.setTint(0);
        int stroke = 0;
        if (strokeUsesSurface) {
            stroke = MaterialColors.getColor(button, R.attr.colorSurface);
        }
        shapeDrawable.setStroke(strokeWidth, stroke);

        this.shapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        // -1 is opaque white, so the mask covers the whole shape.
        DrawableTintUtils.Compat.setTint(this.shapeDrawable, -1);

        ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        Drawable[] layers = new Drawable[]{shapeDrawable, shapeDrawableCompat};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

        // rippleDrawable must be assigned before the getter call below, because the getter reads
        // this field to find the background layer.
        this.button.setInternalBackground(this.rippleDrawable = new RippleDrawable(rippleColorStateList, insetDrawable, this.shapeDrawable));

        MaterialShapeDrawable drawable = getMaterialShapeDrawable(false);
        if (drawable != null) {
            drawable.setElevation(elevation);
            drawable.setState(this.button.getDrawableState());
        }


    }

    /**
     * Updates the strokes without a rebuild; the surface layer is touched only when the outline
     * layer was found.
     */
    public final void updateStroke() {
        int stroke = 0;
        MaterialShapeDrawable outlineDrawable = getMaterialShapeDrawable(false);
        MaterialShapeDrawable shapeDrawable = getMaterialShapeDrawable(true);
        if (outlineDrawable != null) {
            outlineDrawable.setStroke(strokeWidth, strokeColor);
            if (shapeDrawable != null) {
                if (strokeUsesSurface) {
                    stroke = MaterialColors.getColor(button, R.attr.colorSurface);
                }
                shapeDrawable.setStroke(strokeWidth, stroke);
            }
        }
    }
}
