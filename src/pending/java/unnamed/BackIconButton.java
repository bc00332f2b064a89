/*
 * Draws a round back button in Compose: a clickable outer box holds a shadowed, background-filled
 * inner box with the back icon tinted from the theme tokens. The shadow elevation animates between
 * 0 and 12 depending on the boolean, and taps call onTap. The method follows the Compose calling
 * convention. A changed-flag word and a defaults mask come in and may let the call skip. A restart
 * block re-invokes the method with the same arguments when the group must recompose.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e$a;

import com.quavora.veryable.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackIconButton {
    public static final void BackButton(Modifier modifier, boolean z, Function0<Unit> function0, ComposerScope composerScope, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(function0, "onTap");
        ComposerImpl startRestartGroup = composerScope.startRestartGroup(1428543066);
        // Bit 0 of the defaults mask marks the modifier as defaulted; its changed bits are then
        // set to 6 (static), and the default modifier is filled in below.
        int i4 = i2 & 1;
        Modifier modifier2;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 14) == 0) {
            modifier2 = modifier;
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changedInstance(function0) ? 256 : 128;
        }
        // 731 keeps bit 0 and the outer two bits of each parameter's group. The result equals 146
        // only when every parameter is reported same or static, e.g. 2|16|128 = 146, and then the
        // whole body is skipped.
        if ((i3 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier modifier3 = Modifier.Companion.c;
            if (i4 != 0) {
                modifier2 = modifier3;
            }
            // The target is 0 when the boolean is true and 12 otherwise, so the shadow is raised
            // only while it is false.
            ValueHolder3 animateDp = AnimationFactory.animateDp(z ? (float) 0 : 12, null, "back icon elevation", startRestartGroup, 384, 10);
            Tokens tokens = (Tokens) startRestartGroup.consume(CompositionLocals.LocalTokens);
            Intrinsics.checkNotNullParameter(modifier2, "other");
            Modifier clipToShape = CommonUtils.clipToShape(androidx.compose.foundation.layout.f.j(modifier2, 48), CornerShapes.roundedCorner(100));
            // The wrapping lambda is rebuilt only when onTap changed or the slot is still empty,
            // so recompositions with the same callback give the clickable modifier the same
            // instance.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed(function0);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == ComposerScope.Companion.Empty) {
                final class OnTapLambda extends LambdaBase implements Function0 {
                    public OnTapLambda() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        function0.invoke();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new OnTapLambda();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup(false);
            Modifier clickable = androidx.compose.foundation.e.c(clipToShape, (Function0) rememberedValue, 7);
            BiasAlignment center = ((Alignment.Companion) null).center;
            // Outer box: built from the clickable, clipped modifier, with centered content.
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int i5 = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap();
            e$a constructor = ComposeUiNode.Companion.Constructor;
            ComposableContent3 measureFor = LayoutHelper2.measureFor(clickable);
            Applier applier = startRestartGroup.applier;
            // Emitting nodes needs an applier of the expected type; otherwise this throws.
            if (!(applier instanceof Applier)) {
                LayoutInflaterUtil.throwApplierCrash();
                throw null;
            }
            startRestartGroup.startNode();
            // On the first composition the layout node is created; later passes reuse the node
            // already in the slot table.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUiNode.Companion.SetMeasurePolicyAction setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            PointerInputUtils.set(startRestartGroup, rememberBoxMeasurePolicy, setMeasurePolicy);
            ComposeUiNode.Companion.SetLocalsAction setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            PointerInputUtils.set(startRestartGroup, currentCompositionLocalMap, setLocals);
            ComposeUiNode.Companion.SetVersion setVersion = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The compound key hash is written only when inserting or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(i5))) {
                BuilderAppender.setIfChanged(i5, startRestartGroup, i5, setVersion);
            }
            Composables.invoke(0, measureFor, new ComposerHolder<>(startRestartGroup), startRestartGroup, 2058660585);
            // Inner box: a shadow whose elevation comes from the animated value, clipped to the
            // same corner shape and filled with the token background color.
            Modifier background = androidx.compose.foundation.c.b(androidx.compose.foundation.layout.f.j(CommonUtils.clipToShape(ShadowModifiers.shadow(modifier3,
                    ((DpValue) animateDp.getValue()).value, CornerShapes.roundedCorner(100), false, tokens.getShadowColor(), tokens.getShadowColor(), 4), CornerShapes.roundedCorner(100)), 32), tokens.getBackgroundColor(),
                    ShapeTokens.circle);
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(center, false, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int i7 = startRestartGroup.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap();
            ComposableContent3 measureFor2 = LayoutHelper2.measureFor(background);
            if (!(applier instanceof Applier)) {
                LayoutInflaterUtil.throwApplierCrash();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            PointerInputUtils.set(startRestartGroup, rememberBoxMeasurePolicy2, setMeasurePolicy);
            PointerInputUtils.set(startRestartGroup, currentCompositionLocalMap2, setLocals);
            if (startRestartGroup.inserting || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(i7))) {
                BuilderAppender.setIfChanged(i7, startRestartGroup, i7, setVersion);
            }
            Composables.invoke(0, measureFor2, new ComposerHolder<>(startRestartGroup), startRestartGroup, 2058660585);
            Painter painterResource = PainterResources.painterResource(R.drawable.seldevel_ic_back, startRestartGroup);
            String string = ((Context) startRestartGroup.consume(androidx.compose.ui.platform.d.b_3)).getString(R.string.seldevel_debugger_back_description);
            long iconColor = tokens.getIconColor();
            // API 29 and above build the tint through the blend-mode filter; older releases
            // convert the color to ARGB and use a Porter-Duff filter mapped from the same mode
            // argument.
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? BlendModeFilters.Api29.create(iconColor, 5)
                    : new PorterDuffColorFilter(ColorConversions.toArgb(iconColor), BlendModes.toPorterDuffMode(5));
            Image.image(painterResource, string, null, null, null, 0.0f, new ComposeColorFilter(filter), startRestartGroup, 8, 60);
            // The two endNode calls close the inner box first and then the outer one, matching the
            // two startNode calls.
            ComposeHelpers.endNode(startRestartGroup, false, true, false, false);
            ComposeHelpers.endNode(startRestartGroup, false, true, false, false);
        }
        ComposerScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        // When the composer returns no scope, no restart block is stored.
        if (endRestartGroup != null) {
            Modifier modifier4 = modifier2;
            final class RestartLambda extends LambdaBase implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    ComposerScope composerScope2 = (ComposerScope) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is forced on before updateChangedFlags, so the re-invocation runs the
                    // body instead of trusting the old same-flags; the defaults mask is passed
                    // unchanged.
                    int flags = LocalBroadcastHelper.updateChangedFlags(i | 1);
                    BackIconButton.BackButton(modifier4, z, function0, composerScope2, flags, i2);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new RestartLambda();
        }
    }
}
