/*
 * Builds a composed modifier that places an element of size tooltipSize next to an anchor
 * rectangle on the screen. With no size it closes the group and returns the empty modifier.
 * Otherwise one keyed group picks a horizontal target and a second picks a vertical target. Each
 * target is chosen by the kind of the anchor state's position and bounded by the screen size minus
 * the element size, the spacing and the margins. Both targets are animated with the same
 * MotionSpec and passed to androidx.compose.foundation.layout.d.j on the empty modifier. In the
 * centered cases the overflow is also written into the anchor state's shift values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class AnchorPositionModifier extends LambdaBase implements Function3 {
    public final ArcPathSpec $anchorState;
    public final BoundsRect $anchorWindowRect;
    public final TooltipConfig $config;
    public final MotionSpec<DpValue> $offsetAnimationSpec;
    public final ScreenSize $screenBounds;
    public final TooltipSize $tooltipPadding;

    public AnchorPositionModifier(TooltipSize tooltipSize, TooltipConfig config, ScreenSize screenSize, ArcPathSpec arcPathSpec, BoundsRect boundsRect, SpringMotion animationSpec) {
        super(3);
        this.$tooltipPadding = tooltipSize;
        this.$config = config;
        this.$screenBounds = screenSize;
        this.$anchorState = arcPathSpec;
        this.$anchorWindowRect = boundsRect;
        this.$offsetAnimationSpec = animationSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.e composed = (androidx.compose.ui.e) obj;
        UiComposer composer = (UiComposer) obj2;
        // Opens the composed-modifier group under a fixed key. Both branches below end it with
        // composer.endGroup(), so any new return path must end it too.
        ComposedModifiers.begin((Number) obj3, composed, "$this$composed", composer, 290901890);
        androidx.compose.ui.e eVar = androidx.compose.ui.e.a.c;
        TooltipSize tooltipSize = this.$tooltipPadding;
        // Without a size nothing can be placed, so the plain modifier eVar is returned unchanged.
        if (tooltipSize == null) {
            composer.endGroup();
        } else {
            // The margins below are read from static fields of TooltipConfig, so this instance is
            // only dereferenced here.
            this.$config.getClass();
            composer.startGroup(-1945357310);
            float zero = 0;
            LocalKey densityKey = CompositionLocals.density;
            DensityScale density = (DensityScale) composer.readLocal(densityKey);
            ArcPathSpec arcPathSpec = this.$anchorState;
            // x is the anchor spacing in pixels from dpToPx. It is reserved horizontally only when
            // the position is not visible, and vertically only when it is.
            float x = density.dpToPx(arcPathSpec.spacing);
            SwipeDismissState swipeDismissState = arcPathSpec.position;
            float horizontalSpacing = swipeDismissState.isVisible() ? zero : x;
            ScreenSize screenSize = this.$screenBounds;
            float screenWidth = screenSize.width;
            float tooltipWidth = tooltipSize.width;
            float f2 = 2;
            float horizontalMargin = TooltipConfig.horizontalMargin;
            float horizontalMargins = horizontalMargin * f2;
            // The room left across the screen after the element width, the spacing and a margin on
            // each side goes with zero to kotlin.ranges.d.b. For example, width 400, element 200,
            // spacing 0 and margin 8 pass 184.
            float maxX = kotlin.ranges.d.b(screenWidth - tooltipWidth - horizontalSpacing - horizontalMargins, zero);
            boolean isVerticalBorderless = Checks.areEqual(swipeDismissState, SwipeDismissState.VerticalBorderless.INSTANCE);
            float offset = arcPathSpec.offset;
            BoundsRect boundsRect = this.$anchorWindowRect;
            float b3;
            // VerticalBorderless starts past the anchor's right edge plus offset. VerticalEdge
            // ends before the left edge, leaving room for the element width and x. A null anchor
            // rectangle counts as edge zero.
            if (isVerticalBorderless) {
                b3 = kotlin.ranges.d.g((boundsRect != null ? boundsRect.right : zero) - horizontalMargin + offset, zero, maxX);
            } else if (Checks.areEqual(swipeDismissState, SwipeDismissState.VerticalEdge.INSTANCE)) {
                b3 = kotlin.ranges.d.g((boundsRect != null ? boundsRect.left : zero) - horizontalMargin - offset - tooltipWidth - x, zero, maxX);
            } else if (Checks.areEqual(swipeDismissState, SwipeDismissState.Empty.INSTANCE)) {
                float width = screenSize.width;
                // For Empty the anchor is ignored. The width taken is maxWidth capped at the
                // screen width less both margins, and what remains after that width and both
                // margins goes with zero to kotlin.ranges.d.b.
                b3 = kotlin.ranges.d.b(width - Math.min(TooltipConfig.maxWidth, width - horizontalMargins) - horizontalMargins, zero);
            } else {
                // Centered on the anchor; the part cut off at the screen edges is kept as a shift.
                float anchorX = (boundsRect != null ? PackedOffset.x(boundsRect.center()) : zero) - horizontalMargin - tooltipWidth / f2;
                int compare = Float.compare(anchorX, zero);
                MutableValue animationState = arcPathSpec.horizontalShift;
                // shift is anchorX itself when it is negative and anchorX - maxX when it passes
                // maxX. Otherwise the stored shift is kept rather than reset. For example, anchorX
                // -12 stores -12, and anchorX 200 with maxX 184 stores 16.
                float shift = compare < 0 ? anchorX : Float.compare(anchorX, maxX) > 0 ? anchorX - maxX : ((DpValue) animationState.getValue()).value;
                animationState.setValue(new DpValue(shift));
                b3 = kotlin.ranges.d.g(anchorX, zero, maxX);
            }
            MotionSpec<DpValue> animationSpec = this.$offsetAnimationSpec;
            // The target b3 goes to AnimationFactory.animateDp with the shared spec. The x
            // actually used, a4, is read from the returned value after this group closes.
            ReadableValue a3 = AnimationFactory.animateDp(b3, animationSpec, null, composer, 64, 12);
            composer.endGroup();
            float a4 = ((DpValue) a3.getValue()).value;
            composer.startGroup(-2052824011);
            // Density is read again inside the second group, which is keyed apart from the first.
            float x2 = ((DensityScale) composer.readLocal(densityKey)).dpToPx(arcPathSpec.spacing);
            float verticalSpacing = swipeDismissState.isVisible() ? x2 : zero;
            float screenHeight = screenSize.height;
            float tooltipHeight = tooltipSize.height;
            float verticalMargin = TooltipConfig.verticalMargin;
            // The vertical bound mirrors the horizontal one: screen height minus element height,
            // vertical spacing and two vertical margins, passed with zero.
            float b6 = kotlin.ranges.d.b(screenHeight - tooltipHeight - verticalSpacing - verticalMargin * f2, zero);
            // The vertical branches test with instanceof, not equality. HorizontalEdge starts past
            // the anchor's bottom, HorizontalShape ends before its top, and Empty keeps the bound
            // b6 itself as its target.
            if (swipeDismissState instanceof SwipeDismissState.HorizontalEdge) {
                b6 = kotlin.ranges.d.g((boundsRect != null ? boundsRect.bottom : zero) - verticalMargin + offset, zero, b6);
            } else if (swipeDismissState instanceof SwipeDismissState.HorizontalShape) {
                b6 = kotlin.ranges.d.g((boundsRect != null ? boundsRect.top : zero) - verticalMargin - offset - tooltipHeight - x2, zero, b6);
            } else if (!(swipeDismissState instanceof SwipeDismissState.Empty)) {
                float anchorY = (boundsRect != null ? PackedOffset.y(boundsRect.center()) : zero) - verticalMargin - tooltipHeight / f2;
                int compare2 = Float.compare(anchorY, zero);
                MutableValue animationState2 = arcPathSpec.verticalShift;
                // The same overflow rule as for x, written to verticalShift.
                float shift2 = compare2 < 0 ? anchorY : Float.compare(anchorY, b6) > 0 ? anchorY - b6 : ((DpValue) animationState2.getValue()).value;
                animationState2.setValue(new DpValue(shift2));
                b6 = kotlin.ranges.d.g(anchorY, zero, b6);
            }
            ReadableValue a5 = AnimationFactory.animateDp(b6, animationSpec, null, composer, 64, 12);
            composer.endGroup();
            // Both animated values are passed to androidx.compose.foundation.layout.d.j on the
            // empty modifier, not on composed. The endGroup that follows closes the group opened
            // by ComposedModifiers.begin.
            eVar = androidx.compose.foundation.layout.d.j(eVar, a4, ((DpValue) a5.getValue()).value, 0.0f, 0.0f, 12);
            composer.endGroup();
        }
        return eVar;
    }
}
