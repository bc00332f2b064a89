/*
 * Draws a round toggle as a Compose composable: an outlined ring with an inner filled dot that
 * grows when checked. drawToggle packs per-argument change state into a dirty bit set, applies
 * defaults, and builds click, semantics and size modifiers only when onCheckedChange is non-null.
 * The draw lambda is remembered and reads the animated radius and color state at draw time. The
 * update scope re-runs drawToggle with the resolved arguments when a restart is needed. The static
 * sizes are shared by layout and drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Toggle {
    public static final float BorderWidth;
    public static final float ContentPadding;
    public static final float IconSize;
    public static final float StrokeWidth;
    public static final float ThumbRadius;
    public static final float ThumbSize;

    static {
        ThumbSize = 24;
        BorderWidth = 2;
        ContentPadding = 20;
        // ThumbRadius works out to 20 / 2 = 10, and StrokeWidth equals BorderWidth, 2.
        ThumbRadius = ContentPadding / BorderWidth;
        IconSize = 12;
        StrokeWidth = BorderWidth;
    }

    public static final void drawToggle(final boolean checked, final Function0<Unit> onCheckedChange, androidx.compose.ui.e modifier, boolean enabled, InteractionSource interactionSource, ContentFactory contentFactory, Composer composer, final int changed, final int defaultFlags) {
        int dirty;
        int contentChanged;
        int enabledChanged;
        int modifierChanged;
        // Each argument owns a 3-bit slot in changed and dirty, starting at bit 1: checked uses
        // mask 14, onCheckedChange 112, modifier 896, enabled 7168, interactionSource 57344 and
        // contentFactory 458752. In a slot the lowest value (2, 16, 128, ...) records unchanged,
        // twice that records changed, and three times that is set when the argument's default flag
        // is on.
        ComposerImpl composerImpl = composer.startRestartGroup(1314435585);
        int checkedDefault = defaultFlags & 1;
        // With a default flag set the slot is filled directly, so the composer is never asked
        // about that argument.
        if (checkedDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedBoolean(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onChangeDefault = defaultFlags & 2;
        if (onChangeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            if (composerImpl.changed(modifier)) {
                modifierChanged = 256;
            } else {
                modifierChanged = 128;
            }
            dirty |= modifierChanged;
        }
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            if (composerImpl.changedBoolean(enabled)) {
                enabledChanged = 2048;
            } else {
                enabledChanged = 1024;
            }
            dirty |= enabledChanged;
        }
        int sourceDefault = defaultFlags & 16;
        if (sourceDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(interactionSource) ? 16384 : 8192;
        }
        int contentDefault = defaultFlags & 32;
        // contentFactory differs from the others: when its default flag is set it is recorded as
        // unchanged, 65536, instead of being compared.
        if ((458752 & changed) == 0) {
            if (contentDefault == 0 && composerImpl.changed(contentFactory)) {
                contentChanged = 131072;
            } else {
                contentChanged = 65536;
            }
            dirty |= contentChanged;
        }
        // 74898 is the unchanged pattern for all six slots (2 + 16 + 128 + 1024 + 8192 + 65536).
        // 374491 masks bit 0 and the low two bits of each slot, so the body is skipped only when
        // every argument is unchanged, bit 0 is clear, and the composer allows skipping.
        if ((374491 & dirty) != 74898 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            androidx.compose.ui.e companion = androidx.compose.ui.e.a.c;
            // Defaults are applied on a call without bit 0 or when the composer marks them
            // invalid. Restarts set bit 0, so they skip this and use the values captured for the
            // restart block.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (sourceDefault != 0) {
                    // The default interaction source is remembered in its own group, so one
                    // instance is reused across recompositions.
                    composerImpl.startReplaceableGroup(-492369756);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == Composer.Companion.Empty) {
                        remembered = RememberUtils.createDefault(composerImpl);
                    }
                    composerImpl.end(false);
                    interactionSource = (InteractionSource) remembered;
                }
                if (contentDefault != 0) {
                    contentFactory = ChatExtensionsHelper.defaultColors(0L, 0L, composerImpl, 7);
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The target radius is IconSize / 2 = 6 when checked and 0 otherwise, so unchecking
            // shrinks the inner dot away.
            final ReadableValue<Dimension> animateFloat = AnimationFactory.animateFloat(checked ? IconSize / 2 : 0, AnimationSpecFactory.tween$default(100, 0, null, 6), null, composerImpl, 48, 12);
            final ReadableValue<Color> create = contentFactory.create(enabled, checked, composerImpl);
            composerImpl.startReplaceableGroup(1941632354);
            androidx.compose.ui.e clickModifier;
            // Without a callback the toggle only displays state: no click handling, ripple,
            // semantics or size modifier is attached.
            if (onCheckedChange != null) {
                RippleIndication ripple = RippleHelper.rememberRipple(false, ThumbSize, composerImpl, 54, 4);
                SemanticsRole role = new SemanticsRole(3);
                Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
                clickModifier = InspectableModifier.inspectableWrapper(companion, InspectableModifier.noInspector,
                        SemanticsModifiers.semantics(androidx.compose.foundation.e.b(companion, interactionSource, ripple, enabled, null, role, onCheckedChange, 8), false, new ToggleSemantics(checked)));
            } else {
                clickModifier = companion;
            }
            composerImpl.end(false);
            androidx.compose.ui.e sizeModifier = companion;
            if (onCheckedChange != null) {
                CompositionLocalKey enforcementLocal = InteractiveSizeDefaults.enforcementLocal;
                sizeModifier = androidx.compose.ui.c.a(companion, InspectableModifier.noInspector, ToggleDefaults.INSTANCE);
            }
            // The caller's modifier comes before the size and click modifiers, and the layout
            // helpers taking BorderWidth and ContentPadding wrap the whole chain.
            androidx.compose.ui.e canvasModifier = androidx.compose.foundation.layout.f.h(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.f.n(modifier.q(sizeModifier)
                    .q(clickModifier)), BorderWidth), ContentPadding);
            composerImpl.startReplaceableGroup(511388516);
            // The lambda captures the two state objects, so it is rebuilt only when either object
            // itself changes; changes in their values are read each time it draws.
            boolean stateChanged = composerImpl.changed(create) | composerImpl.changed(animateFloat);
            Object onDraw = composerImpl.rememberedValue();
            if (stateChanged || onDraw == Composer.Companion.Empty) {
                onDraw = new Function1<DrawScope, Unit>() {
                    @Override
                    public final Unit invoke(DrawScope drawScope) {
                        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                        float strokeWidth = drawScope.toPx(Toggle.StrokeWidth);
                        long color = create.getValue().value;
                        // At density 1 the ring is drawn at radius 10 - 1 = 9 px with a 2 px
                        // stroke, so its outer edge lands on the 10 px ThumbRadius.
                        float radius = drawScope.toPx(Toggle.ThumbRadius);
                        float halfStroke = strokeWidth / 2.0f;
                        DrawScope.drawCircle$default(drawScope, color, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108);
                        // The dot is drawn only while the animated radius is above zero; fully
                        // checked at density 1 its radius is 6 - 1 = 5 px.
                        if (Float.compare(animateFloat.getValue().value, 0) > 0) {
                            DrawScope.drawCircle$default(drawScope, create.getValue().value, drawScope.toPx(animateFloat.getValue().value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                        }
                        return Unit.INSTANCE;
                    }
                };
                composerImpl.updateRememberedValue(onDraw);
            }
            composerImpl.end(false);
            CanvasComposable.drawCanvas(canvasModifier, (Function1) onDraw, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        UpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            final androidx.compose.ui.e finalModifier = modifier;
            final boolean finalEnabled = enabled;
            final InteractionSource finalInteractionSource = interactionSource;
            final ContentFactory finalContentFactory = contentFactory;
            // The block reuses the resolved modifier, enabled flag, interaction source and content
            // factory along with the original defaultFlags, and passes changed with bit 0 set so
            // defaults are not resolved again.
            updateScope.block = new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer restartComposer, Integer num) {
                    num.intValue();
                    Toggle.drawToggle(checked, onCheckedChange, finalModifier, finalEnabled, finalInteractionSource, finalContentFactory, restartComposer, ViewBindingUtils.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
