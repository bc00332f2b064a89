/*
 * Adapts an Android Drawable to a Painter. The constructor records the drawable's intrinsic size;
 * onAttach and onForgotten set and clear its callback, visibility and animation; onDraw stretches
 * its bounds to the draw area and draws it onto the native canvas. Alpha, color filter and layout
 * direction are handed straight to the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

/**
 * A [Painter] which draws an Android [Drawable].
 */
public final class DrawablePainter extends Painter implements RememberCallbacks {
    public final Drawable drawable;
    public final StateHolder intrinsicSize;
    public final StateHolder alpha;
    public final Lazy invalidateCallback$delegate;

    public DrawablePainter(Drawable drawable) {
        super();
        Intrinsics.checkParameterIsNotNull(drawable, "drawable");
        this.drawable = drawable;
        this.alpha = ChatExtensionsKt.createState(0, EqualityPolicy.INSTANCE);
        Lazy sharedLazy = DrawablePainterKt.sharedLazy;
        long size;
        // Drawable returns -1 for a missing intrinsic dimension, so a single negative value marks
        // the whole size as unspecified.
        if (this.drawable.getIntrinsicWidth() < 0 || this.drawable.getIntrinsicHeight() < 0) {
            size = SizeUtils.unspecified;
        } else {
            size = LayoutHelper.packFloats(this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        }
        this.intrinsicSize = ChatExtensionsKt.createState(new SizeUtils(size), EqualityPolicy.INSTANCE);
        final class CallbackFactory extends LambdaBase implements Function0 {
            CallbackFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new PainterDrawableCallback(DrawablePainter.this);
            }
        }
        // Lazy, so the callback object is created only on the first onAttach and reused on later
        // attaches.
        this.invalidateCallback$delegate = LazyKt.lazyDefault(new CallbackFactory());
        // Starts the bounds at the intrinsic size; onDraw replaces them with the draw area each
        // time it draws.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onRemembered() {
        // Remembering goes through onAttach, so both paths install the callback and start any
        // animation.
        onAttach();
    }

    @Override
    public final void onForgotten() {
        // Undoes onAttach: it stops any animation, hides the drawable and drops the callback, so
        // the drawable no longer calls back into this painter.
        Drawable obj = this.drawable;
        if (obj instanceof Animatable) {
            ((Animatable) obj).stop();
        }
        obj.setVisible(false, false);
        obj.setCallback(null);
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        Intrinsics.checkParameterIsNotNull(layoutDirection, "layoutDirection");
        int i;
        Drawable drawable = this.drawable;
        int ordinal = layoutDirection.ordinal();
        // Maps ordinal 0 to direction 0 and ordinal 1 to direction 1, the platform's LTR and RTL
        // constants; any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            i = 1;
        } else {
            i = 0;
        }
        drawable.setLayoutDirection(i);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        Intrinsics.checkParameterIsNotNull(drawScope, "<this>");
        DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
        ((Number) this.alpha.getValue()).intValue();
        int width = MathUtils.roundToInt(SizeUtils.getWidth(drawScope.getSize()));
        int height = MathUtils.roundToInt(SizeUtils.getHeight(drawScope.getSize()));
        Drawable obj = this.drawable;
        // The bounds follow the current draw size on every draw, so the drawable is scaled to fill
        // the area whatever its intrinsic size.
        obj.setBounds(0, 0, width, height);
        try {
            canvas.save();
            Canvas sharedCanvas = SharedCanvas.sharedCanvas;
            // Assumes the canvas is an AndroidDrawCanvas; any other implementation fails the cast.
            obj.draw(((AndroidDrawCanvas) canvas).nativeCanvas);
        } finally {
            canvas.restore();
        }
    }

    @Override
    public final boolean applyAlpha(float value) {
        // Multiplies the 0 to 1 alpha by 255, the scale Drawable.setAlpha uses; returning true
        // tells the caller the painter applied the alpha itself.
        int alphaValue = kotlin.ranges.d.h(MathUtils.roundToInt(value * 255), 0, 255);
        this.drawable.setAlpha(alphaValue);
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterHolder colorFilterHolder) {
        ColorFilter colorFilter = null;
        if (colorFilterHolder != null) {
            colorFilter = colorFilterHolder.colorFilter;
        }
        // A null holder passes null, which removes any filter already on the drawable.
        this.drawable.setColorFilter(colorFilter);
        return true;
    }

    @Override
    public final void onAttach() {
        Drawable.Callback callback = (Drawable.Callback) invalidateCallback$delegate.getValue();
        Drawable obj = this.drawable;
        obj.setCallback(callback);
        // With its second argument true, setVisible asks the drawable to restart any animation
        // from the beginning.
        obj.setVisible(true, true);
        if (obj instanceof Animatable) {
            ((Animatable) obj).start();
        }
    }

    @Override
    public final long getIntrinsicSize() {
        // Returns the size packed at construction, or SizeUtils.unspecified if an intrinsic
        // dimension was negative.
        return ((SizeUtils) this.intrinsicSize.getValue()).packedValue;
    }
}
