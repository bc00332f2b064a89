/*
 * Creates Android Magnifier instances from a style, a density converter and a zoom, and wraps each
 * one in a handle that moves and rezooms it. The DEFAULT style uses the plain constructor; any
 * other style goes through Magnifier.Builder and applies only the values that are set. The
 * returned MagnifierImpl takes packed offsets and shows the magnifier at the source point, with an
 * optional fixed magnifier position.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierPlatform {
    /**
     * Single shared instance; the factory holds no state of its own.
     */
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override // unnamed.MagnifierPlatform
    public final boolean supportsZoom() {
        // Reports zoom support unconditionally, and update applies any zoom that is not NaN.
        return true;
    }

    @Override // unnamed.MagnifierPlatform
    public final MagnifierHandle create(MagnifierConfig style, View view, DensityConverter density, float zoom) {
        Magnifier build;
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(density, "density");
        // For the DEFAULT style the size, corner radius, elevation and zoom are not applied, so
        // the platform defaults are used.
        if (Intrinsics.areEqual(style, MagnifierConfig.DEFAULT)) {
            build = new Magnifier(view);
        } else {
            // Size, corner radius and elevation are converted to pixels through the given density
            // before any of them is checked.
            long size = density.toPixelSize(style.size);
            float cornerRadius = density.toPixels(style.cornerRadius);
            float elevation = density.toPixels(style.elevation);
            Magnifier.Builder builder = new Magnifier.Builder(view);
            // An UNSPECIFIED size leaves the builder's default size; otherwise the packed width
            // and height are each rounded to whole pixels.
            if (size != SizeUtils.UNSPECIFIED) {
                builder.setSize(MathUtils.roundToInt(SizeUtils.getWidth(size)), MathUtils.roundToInt(SizeUtils.getHeight(size)));
            }
            // NaN marks an unset value for corner radius, elevation and zoom; each NaN is skipped,
            // so the builder keeps its own default.
            if (!Float.isNaN(cornerRadius)) {
                builder.setCornerRadius(cornerRadius);
            }
            if (!Float.isNaN(elevation)) {
                builder.setElevation(elevation);
            }
            if (!Float.isNaN(zoom)) {
                builder.setInitialZoom(zoom);
            }
            // Clipping is the one setting that is always taken from the style.
            builder.setClippingEnabled(style.clippingEnabled);
            Magnifier build2 = builder.build();
            Intrinsics.checkNotNullExpressionValue(build2, "Builder(view).run {\n    …    build()\n            }");
            build = build2;
        }
        return new MagnifierImpl(build);
    }

    public static final class MagnifierImpl extends MagnifierBase.Wrapper {
        public MagnifierImpl(Magnifier magnifier) {
            super(magnifier);
        }

        @Override
        public final void update(long sourceCenter, long magnifierCenter, float zoom) {
            // A NaN zoom keeps the magnifier's current zoom.
            boolean isNaN = Float.isNaN(zoom);
            Magnifier magnifier = this.magnifier;
            if (!isNaN) {
                magnifier.setZoom(zoom);
            }
            // Without a specified magnifier center, the two-argument show is used and the platform
            // places the magnifier; otherwise both packed points are unpacked and passed.
            if (PointPacker.isSpecified(magnifierCenter)) {
                magnifier.show(PackedOffset.getX(sourceCenter), PackedOffset.getY(sourceCenter), PackedOffset.getX(magnifierCenter), PackedOffset.getY(magnifierCenter));
            } else {
                magnifier.show(PackedOffset.getX(sourceCenter), PackedOffset.getY(sourceCenter));
            }
        }
    }
}
