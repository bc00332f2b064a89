/*
 * Supplies a background color block for a step in two stages. toProperties turns the raw
 * "backgroundColor" entry of values into BorderColors through Moshi. render reads step metadata
 * and visibility from composition locals and remembers four values keyed on that metadata: a
 * transition spec, the previous and current colors, and a visibility flag. It animates between the
 * two colors, draws the result inside an animated-visibility block, then invokes the caller's
 * content. Finally it registers itself as the restart block, so Compose can run it again alone.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.seldevel.data.MoshiConfiguration;
import com.seldevel.data.remote.seldevel.response.styling.StyleColorResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Color block background content; its color is read from the "backgroundColor" property.
 */
public final class ColorStyleContent implements ContentProperties, ComposableContent {
    /**
     * Stored as given and possibly null, in which case toProperties produces no color; the cast
     * only changes the static type of the same map.
     */
    public final Map<String, Object> values;

    public ColorStyleContent(Map<String, ? extends Object> values) {
        this.values = (Map<String, Object>) values;
    }

    @Override
    public final HashMap toProperties() {
        try {
            Pair[] pairs = new Pair[1];
            BorderColors color = null;
            Map<String, Object> values = this.values;
            Object rawColor;
            // A null map, a missing key or a null value all leave rawColor null, because the
            // instanceof Object test is only a non-null check on the looked-up value.
            if (values == null || !((rawColor = values.get("backgroundColor")) instanceof Object)) {
                rawColor = null;
            }
            if (rawColor != null) {
                Moshi moshi = MoshiConfiguration.a_4;
                JsonAdapter adapter = moshi.adapter(StyleColorResponse.class, AnnotationSets.DEFAULT, null);
                JsonAdapter objectAdapter = moshi.adapter(Object.class);
                Object parsed = null;
                try {
                    // Serializes the raw value back to JSON with the generic Object adapter, then
                    // parses that JSON with the StyleColorResponse adapter, turning untyped data
                    // into the typed response.
                    parsed = adapter.fromJson(objectAdapter.toJson(rawColor));
                } catch (JsonDataException e) {
                    // malformed color data leaves the background color unset
                }
                // parsed stays null when JsonDataException was caught or when fromJson returned
                // null, and color then stays null.
                StyleColorResponse response = (StyleColorResponse) parsed;
                if (response != null) {
                    color = ColorMapper.toBorderColors(response);
                }
            }
            // The pair is built even when color is null, so the single entry handed to mergeMaps
            // is always keyed "backgroundColor".
            pairs[0] = new Pair<>("backgroundColor", color);
            return MapMerger.mergeMaps(pairs);
        } catch (Throwable thrown) {
            // Covers every Throwable from the block above, so checked exceptions the adapters may
            // declare reach the caller unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void render(final ContentScope contentScope, final Function3<? super ContentScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(contentScope, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");

        // Every startReplaceableGroup below must be closed by a matching end(false) in reverse
        // order before endRestartGroup, or the composer's group structure goes out of step.
        final ComposerImpl startRestartGroup = composer.startRestartGroup(-837208274);

        // The metadata carries both the current and the previous step's property maps, and each
        // remembered value below is rebuilt when changed(metadata) reports a change.
        final StepMetadata metadata = (StepMetadata) startRestartGroup.consume(CompositionLocals.LOCAL_STEP_METADATA);
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        startRestartGroup.startReplaceableGroup(858572541);
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean metadataChanged = startRestartGroup.changed(metadata);
        Object enterTransition = startRestartGroup.rememberedValue();
        Object empty = Composer.Companion.Empty;
        Map<String, Object> current = metadata.current;

        // rememberedValue returns Empty on the first composition, so the spec is computed then,
        // and again only when the metadata changes.
        if (metadataChanged || enterTransition == empty) {
            StepTransitionAnimation.Config animation = (StepTransitionAnimation.Config) current.get("stepTransitionAnimation");
            StepTransitionAnimation.Easing easing;
            if (animation != null) {
                easing = animation.easing;
            } else {
                easing = null;
            }
            // -1 stands for "no animation configured"; other values come from the enum switch table
            int easingCase;
            if (easing == null) {
                easingCase = -1;
            } else {
                easingCase = TransitionAnimations.WhenMappings.$SwitchMap$unnamed$StepTransitionAnimation$Easing[easing.ordinal()];
            }
            // Example: with no "stepTransitionAnimation" entry, easing is null and case -1 yields
            // a zero-length linear tween, so the color switches at once.
            switch (easingCase) {
                case -1:
                    enterTransition = AnimationSpecs.tween(0, 0, BasicEasings.LINEAR, 2);
                    break;
                case 1:
                    // animation is non-null in cases 1 to 4, because easing can only be non-null
                    // when an animation config was found.
                    enterTransition = AnimationSpecs.tween(animation.duration, 0, BasicEasings.LINEAR, 2);
                    break;
                case 2:
                    enterTransition = AnimationSpecs.tween(animation.duration, 0, EasingCurves.EASE_IN, 2);
                    break;
                case 3:
                    enterTransition = AnimationSpecs.tween(animation.duration, 0, EasingCurves.EASE_OUT, 2);
                    break;
                case 4:
                    enterTransition = AnimationSpecs.tween(animation.duration, 0, EasingCurves.EASE_IN_OUT, 2);
                    break;
                default:
                    // Any case number outside -1 to 4 ends composition with this exception.
                    throw new NoWhenBranchMatchedException();
            }
            startRestartGroup.updateRememberedValue(enterTransition);
        }
        startRestartGroup.end(false);
        TransitionSpec transitionSpec = (TransitionSpec) enterTransition;
        // Closes the outer group opened before the remember block; the previous end closed the
        // inner remember group.
        startRestartGroup.end(false);
        startRestartGroup.startReplaceableGroup(-41698699);
        startRestartGroup.startReplaceableGroup(-407083715);
        // Dark mode is read here but is not part of the remember key, so the previous color is
        // recomputed only when the metadata changes.
        boolean darkMode = DarkTheme.isSystemInDarkTheme(startRestartGroup);
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean previousChanged = startRestartGroup.changed(metadata);
        Object previousBrush = startRestartGroup.rememberedValue();

        if (previousChanged || previousBrush == empty) {
            ComposeColor resolved = ColorResolver.resolve((BorderColors) metadata.previous.get("backgroundColor"), darkMode);
            // When the previous step has no resolvable color, DEFAULT_COLOR is used, so the
            // animation always has a start value.
            long value = resolved != null ? resolved.value : ComposeColor.DEFAULT_COLOR;
            previousBrush = new ComposeColor(value);
            startRestartGroup.updateRememberedValue(previousBrush);
        }
        startRestartGroup.end(false);
        long previousColor = ((ComposeColor) previousBrush).value;

        startRestartGroup.end(false);
        startRestartGroup.startReplaceableGroup(1535078598);
        boolean currentDarkMode = DarkTheme.isSystemInDarkTheme(startRestartGroup);
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean currentChanged = startRestartGroup.changed(metadata);
        Object currentBrush = startRestartGroup.rememberedValue();

        // Same resolution as for the previous color, but against the current step's
        // "backgroundColor" and a fresh dark-mode read.
        if (currentChanged || currentBrush == empty) {
            ComposeColor resolved = ColorResolver.resolve((BorderColors) current.get("backgroundColor"), currentDarkMode);
            long value = resolved != null ? resolved.value : ComposeColor.DEFAULT_COLOR;
            currentBrush = new ComposeColor(value);
            startRestartGroup.updateRememberedValue(currentBrush);
        }
        startRestartGroup.end(false);
        long currentColor = ((ComposeColor) currentBrush).value;

        startRestartGroup.end(false);
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean visibleChanged = startRestartGroup.changed(metadata);
        Object visibleState = startRestartGroup.rememberedValue();

        // The flag is recreated as false on every metadata change, so each new step starts the
        // color animation from the previous step's color.
        if (visibleChanged || visibleState == empty) {
            visibleState = SnapshotStates.mutableStateOf(Boolean.FALSE, StructuralEquality.POLICY);
            startRestartGroup.updateRememberedValue(visibleState);
        }
        startRestartGroup.end(false);
        MutableValue visible = (MutableValue) visibleState;
        // animates from the previous step's color to the current step's color once shown
        final ValueState<ComposeColor> animatedColor = ColorAnimations.animateColorAsState(((Boolean) visible.getValue()).booleanValue() ? currentColor : previousColor, transitionSpec, null, startRestartGroup, 64, 12);
        // The effect object is remembered against the visible state instance, which itself is
        // replaced on each metadata change, so a new step also gets a new effect.
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean stateChanged = startRestartGroup.changed(visible);
        Object showEffect = startRestartGroup.rememberedValue();

        if (stateChanged || showEffect == empty) {
            showEffect = new BackgroundVisibilityEffect(visible, null);
            startRestartGroup.updateRememberedValue(showEffect);
        }
        startRestartGroup.end(false);
        // The metadata is passed together with the remembered effect, which receives the visible
        // flag it may switch.
        LaunchedEffects.launchedEffect(metadata, (Function2) showEffect, startRestartGroup);
        startRestartGroup.end(false);

        // Reads the animated color each time it runs; when that color is non-null it adds a
        // rectangle-shape modifier carrying the color value, and the combined modifier chain goes
        // to EmptyLayout.render.
        final class BackgroundContent extends LambdaBase implements Function3 {
            BackgroundContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                Composer innerComposer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                Modifier modifier = Modifier.Companion;
                Modifier fillModifier = androidx.compose.foundation.layout.f.c(modifier);
                ComposeColor value = animatedColor.getValue();
                if (value != null) {
                    RectangleShapes.RectangleShape rectangle = RectangleShapes.RECTANGLE;
                    modifier = androidx.compose.foundation.c.b(modifier, value.value, rectangle);
                }
                // fillModifier comes first in the chain and the color modifier follows it.
                EmptyLayout.render(fillModifier.then(modifier), innerComposer);
                return Unit.INSTANCE;
            }
        }

        // Shows or hides the background with 300 ms fade tweens, driven by the visible field of
        // the VisibilityState composition local.
        AnimatedVisibilities.animatedVisibility(((VisibilityState) startRestartGroup.consume(CompositionLocals.LOCAL_VISIBILITY_STATE)).visible, null,
                Fades.fadeIn(AnimationSpecs.tween(300, 0, null, 6), 2), Fades.fadeOut(AnimationSpecs.tween(300, 0, null, 6), 2), null,
                ComposableLambdas.composableLambda(startRestartGroup, 1307120470, new BackgroundContent()), startRestartGroup, 196608, 18);
        // Caller content runs after the background inside the same restart group, and only the
        // bits of $changed masked by 14 (binary 1110) and 112 (binary 1110000) are passed on.
        content.invoke(contentScope, startRestartGroup, Integer.valueOf(($changed & 14) | ($changed & 112)));

        // A null result means there is no restart scope, and then no restart block is registered.
        RestartScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {

            final class RestartGroup extends LambdaBase implements Function2 {
                RestartGroup() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // Sets bit 0 of the original $changed before updateChangedFlags, and reuses
                    // the captured scope and content, so the restart recomposes with the same
                    // arguments.
                    int changedFlags = UtilsKt.updateChangedFlags($changed | 1);
                    ColorStyleContent.this.render(contentScope, content, innerComposer, changedFlags);
                    return Unit.INSTANCE;
                }
            }

            // Stores the block that the restart scope calls to run render again for this group.
            endRestartGroup.updateBlock = new RestartGroup();
        }
    }

    // Lets checked exceptions from the JSON adapters pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
