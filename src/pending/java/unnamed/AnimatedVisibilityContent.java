/*
 * Content lambda for an animated-visibility scope that draws one info chip: a padded, alpha-faded,
 * shadowed and rounded box in the background color, holding a row with a tinted icon and a short
 * text. The modifier chain is built first. The row's layout node is then emitted through the
 * composer and given its layout policy, local values and key hash, after which the modifier
 * content, the icon and the text are rendered.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.node.e$a;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityContent extends ArityLambda implements Function3 {

    public final ReadableValue<Float> alpha;

    public final ItemScope expandTransition;
    public final ColorSet colors;
    public final InfoItem description;
    public AnimatedVisibilityContent(ItemScope itemScope, ReadableValue<Float> alphaState, ColorSet colorSet, InfoItem info){
        super(3);
        this.expandTransition = itemScope;
        this.alpha = alphaState;
        this.colors = colorSet;
        this.description = info;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        VisibilityScope AnimatedVisibility = (VisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();

        Intrinsics.f(AnimatedVisibility, "$this$AnimatedVisibility");


        androidx.compose.ui.e.a base = androidx.compose.ui.e.a.c;
        // The same 2 is used for the outer padding, as the second argument to shadow, and for the
        // padding inside the background.
        float padding = 2;
        androidx.compose.ui.e eStart = LocationUtils.applyAlpha(androidx.compose.foundation.layout.d.f(base, padding),
                ((Number) this.alpha.getValue()).floatValue());
        // One corner radius of 6 is shared by the shadow shape and the clip, so their outlines
        // match.
        float f = 6;
        androidx.compose.ui.e clipped = CommonUtils.clipToShape(ShadowModifiers.shadow(eStart, padding, CornerShapes.rounded(f), true, 0L, 0L, 24), CornerShapes.rounded(f));
        ColorSet colorSet = this.colors;
        androidx.compose.ui.e background = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.c.b(clipped, colorSet.backgroundColor(), BasicShapes.RECTANGLE), padding);
        int marker = PackedOffset.MARKER;
        Map thresholds = Thresholds.VALUES;
        long offset = OffsetPacking.pack(1, 1);

        // The box's placement is animated with this spring spec, built from 400 and an offset
        // packed from 1 and 1.
        MotionSpec spring = MotionSpecs.spring(400.0f, new PackedOffset(offset), 1);

        androidx.compose.ui.e animated = this.expandTransition.animatePlacement(background, spring);
        Aligner.Vertical vertical = ((AlignerDefaults.Values) null).vertical;
        Arrangements.Horizontal start = Arrangements.START;
        Arrangements.Spaced spacing = new Arrangements.Spaced(4, true, SpacingDefaults.ALIGNMENT);
        composer.u(693286680);
        LayoutPolicy policy = RowPolicies.forRow(spacing, vertical, composer);
        composer.u(-1323940314);
        int keyHash = composer.F();
        LocalValues locals = composer.m();
        UiNodes.COMPANION.getClass();
        e$a factory = UiNodes.Defaults.factory;

        ComposableContent content = LayoutMaterializer.materialize(animated);

        // Any applier from composer.j() that is not a NodeApplier ends in
        // ComposeErrors.invalidApplier.
        if (!(composer.j() instanceof NodeApplier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }

        composer.A();
        if (composer.f()) {
            composer.D(factory);
        } else {
            composer.n();
        }
        NodeUpdater.set(composer, policy, UiNodes.Defaults.setPolicy);
        NodeUpdater.set(composer, locals, UiNodes.Defaults.setLocals);
        UiNodes.Defaults.KeyHashSetter setter = UiNodes.Defaults.setKeyHash;
        // The key hash is written only when composer.f() is true or when the value from
        // composer.v() differs from keyHash.
        if (composer.f() || !Intrinsics.a(composer.v(), keyHash)) {
            CompositeKeys.apply(keyHash, composer, keyHash, setter);
        }
        SkippableContent.render(0, content, new UpdaterScope<>(composer), composer, 2058660585);
        androidx.compose.ui.e ePadding = androidx.compose.foundation.layout.f.j(base, 14);
        long iconColor = colorSet.contentColor();

        // On API 29 and above the tint comes from the blend-filter helper; older versions build a
        // PorterDuffColorFilter from the ARGB color and mode 5 mapped to a PorterDuff mode.
        ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? BlendFilters.Api29.create(iconColor, 5)
                : new PorterDuffColorFilter(ColorConversions.toArgb(iconColor), BlendModes.toPorterDuffMode(5));
        TintFilter tint = new TintFilter(filter);
        InfoItem info = this.description;
        // The icon resource and its content description both depend on the info kind; the
        // description string is loaded through the Context obtained from composer.H.
        ImageComposables.image(Painters.fromResource(InfoKinds.iconRes(info.kind), composer), ((Context) composer.H(androidx.compose.ui.platform.d.b_3)).getString(InfoKinds.titleRes(info.kind)), ePadding, null, null, 0.0f, tint, composer, 392, 56);

        // The label is 12sp and uses the same content color as the icon tint.
        long textSize = TextUnits.sp(12);
        long textColor = colorSet.contentColor();

        TextComposables.text(info.text, null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        composer.J();
        composer.p();
        composer.J();
        composer.J();
        return Unit.INSTANCE;
    }
}
