/*
 * Turns a center-position function into a modifier. On API 28 and up it adds a MagnifierElement
 * and picks the platform magnifier by exact API level. Either way, the result is wrapped through
 * InspectableModifier with a no-op inspector.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds the magnifier modifier around the given center provider. Below API level 28 the plain
 * modifier is returned.
 */
public final class MagnifierCenterFunction extends LambdaBase implements Function1 {
    public final Density density;
    public final MutableValue<PackedSize> positionState;

    public MagnifierCenterFunction(Density density, MutableValue<PackedSize> positionState) {
        super(1);
        this.density = density;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Function0; any other type fails this cast with
        // ClassCastException.
        Function0 contentPositionProvider = (Function0) o;
        Intrinsics.f(contentPositionProvider, "center");

        androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a.c;
        MagnifierCenter2 magnifierStyle = MagnifierCenter2.DEFAULT;
        // The element gets a center source built from the caller's provider and a size callback
        // that holds the density and positionState.
        CenterSourceFunction sourceProvider = new CenterSourceFunction(contentPositionProvider);
        SizeChangedFunction sizeCallback = new SizeChangedFunction(density, positionState);
        SemanticsKey<Function0<OffsetValue>> positionKey = MagnifierSemantics.positionKey;
        DefaultMagnifierCenter magnifierCenter = DefaultMagnifierCenter.INSTANCE;
        Intrinsics.f(magnifierCenter, "magnifierCenter");
        Intrinsics.f(magnifierStyle, "style");

        InspectorNoOp noop = InspectableModifier.noInspector;

        androidx.compose.ui.e magnifierModifier;
        if (Build.VERSION.SDK_INT >= 28) {
            if (Build.VERSION.SDK_INT < 28) {
                throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
            }
            // API 28 exactly uses MagnifierBase; API 29 and above use MagnifierFactory.
            MagnifierCenter platform = Build.VERSION.SDK_INT == 28
                ? MagnifierBase.INSTANCE
                : MagnifierFactory.INSTANCE;
            magnifierModifier = androidx.compose.ui.c.a(modifier, noop, new MagnifierElement(sourceProvider, magnifierCenter, Float.NaN, sizeCallback, platform, magnifierStyle));
        } else {
            magnifierModifier = modifier;
        }

        // The first argument is always the base modifier. Below API 28 magnifierModifier is that
        // same object, so both arguments are identical.
        return InspectableModifier.inspectable(modifier, noop, magnifierModifier);
    }
}
