/*
 * Draws parts of a status entry with Compose from a DebuggerStatusItem: a reload icon, a column of
 * text lines, and a state icon or spinner. Every function follows the same restart pattern. It
 * opens a restart group under a fixed key and skips the body when the changed bits show unchanged
 * inputs and the composer allows skipping. Otherwise it emits content, then closes the group. If a
 * RecomposeScope comes back, it stores a lambda that calls the same function again with the same
 * arguments and changed|1. Colors come from the DebuggerColors composition local and strings from
 * the Context local.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.node.e$a;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeldevelDebuggerStatusKt {
    public static final void ReloadIndicator(DebuggerStatusItem status, ComposerScope scope, int changed) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        ComposerImpl composer = scope.startRestartGroup(2064538589);
        // When the bits of changed under mask 0xe are unset, the composer is asked instead: 4 if
        // status changed, 2 if not. Masking with 0xb then gives 2 only for an unchanged status.
        // For example, changed 0 with the same status gives 2, so the body is skipped; a new
        // status gives 4 and the body runs.
        if ((((changed & 0xe) == 0 ? (composer.changed(status) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (status.showReload) {
            StatusType loading = StatusType.LOADING;
            // The reload icon appears only when showReload is set and the item is not loading;
            // otherwise nothing is emitted inside the group.
            if (status.statusType != loading) {
                androidx.compose.ui.e modifier = androidx.compose.foundation.layout.f.j(androidx.compose.foundation.layout.d.f(androidx.compose.ui.e.a.c,
                        24), 16);
                IconViews.icon(Painters.fromResource(com.quavora.veryable.R.drawable.seldevel_ic_reload, composer),
                        ((Context) composer.consume(androidx.compose.ui.platform.d.b_3))
                        .getString(com.quavora.veryable.R.string.seldevel_debugger_status_reload_icon_content_description),
                        modifier, ((DebuggerColors) composer.consume(ThemeLocals.localColors)).reloadTint(), composer, 392, 0);
            }
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class ReloadIndicatorContent extends LambdaBase implements Function2 {
                public ReloadIndicatorContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    ComposerScope scope2 = (ComposerScope) composerValue;
                    ((Number) changedValue).intValue();
                    // On recomposition it re-enters with the captured status and the original
                    // changed bits, with bit 0 set, passed through updateChangedFlags.
                    int updated = LocalBroadcastHelper.updateChangedFlags(changed | 1);
                    SeldevelDebuggerStatusKt.ReloadIndicator(status, scope2, updated);
                    return Unit.INSTANCE;
                }
            }
            // The restart lambda is stored only when endRestartGroup returns a scope; with null,
            // no restart is registered.
            updateScope.block = new ReloadIndicatorContent();
        }
    }

    public static final void InfoRow(DebuggerStatusItem status, ModifierFactory rowScope, ComposerScope scope, int changed) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        Intrinsics.checkNotNullParameter(rowScope, "rowScope");
        ComposerImpl composer = scope.startRestartGroup(432622583);
        int changedFlags;
        if ((changed & 0xe) == 0) {
            changedFlags = (composer.changed(status) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        // Applies the same check to two parameters. Under mask 0x70 of the caller's bits, rowScope
        // adds 32 if it changed and 16 if not. Masked with 0x5b, the total equals 18 (2 plus 16)
        // only when both status and rowScope are unchanged.
        if ((((changed & 0x70) == 0 ? changedFlags | (composer.changed(rowScope) ? 32 : 16) : changedFlags) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row's weighted modifier receives spacing 8 in two modifier calls before it holds
            // the column.
            androidx.compose.ui.e rowModifier = rowScope.fillWeight(true);
            float spacing = 8;
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.d.j(androidx.compose.foundation.layout.d.h(rowModifier,
                    0.0F, spacing, 1), 0.0F, 0.0F, spacing, 0.0F, 11);
            VerticalArrangement policy = Arrangements.top;
            composer.startReplaceableGroup(-483455358);
            // The column policy uses top arrangement and start alignment.
            LayoutPolicy columnPolicy = ColumnLayouts.rememberColumnPolicy(policy, ((Alignments.Defaults) null).start, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeHash = composer.compoundKeyHash;
            CompositionLocalValues compositionLocals = composer.currentCompositionLocalMap();
            UiNode.Companion.getClass();
            e$a constructor = UiNode.NodeSetters.constructor;
            ComposableContent layoutLambda = LayoutModifiers.materializerOf(paddedModifier);
            // Emitting the layout node requires the composer's applier to be a NodeApplier;
            // anything else fails before a node is started.
            if (!(composer.applier instanceof NodeApplier)) {
                LayoutInflaterUtil.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the node; later compositions reuse the node already in
            // this slot.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, UiNode.NodeSetters.setPolicy);
            NodeUpdater.set(composer, compositionLocals, UiNode.NodeSetters.setLocals);
            UiNode$NodeSetters$HashSetter setBlock = UiNode.NodeSetters.setCompositeHash;
            // The composite hash is written only on insert or when it differs from the remembered
            // value, so stable recompositions skip this update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
                BuilderAppender.updateCompositeHash(compositeHash, composer, compositeHash, setBlock);
            }
            // Runs the materialized modifier content for the new or reused node before the text
            // children are emitted.
            ContentInvoker.invokeContent(0, layoutLambda, new NodeUpdaterScope<>(composer), composer, 2058660585);
            // The title is always shown; subtitle and detail each become a caption only when
            // non-null.
            TextComposablesKt.BodyLabel(null, status.title, composer, 0, 1);
            // Each optional line sits in its own replaceable group, so slot positions stay aligned
            // whether subtitle or detail is null or not.
            composer.startReplaceableGroup(209623362);
            String subtitle = status.subtitle;
            if (subtitle != null) {
                TextComposablesKt.CaptionLabel(null, subtitle, composer, 0, 1);
            }
            composer.end(false);
            composer.startReplaceableGroup(-1352782668);
            String detail = status.detail;
            if (detail != null) {
                TextComposablesKt.CaptionLabel(null, detail, composer, 0, 1);
            }
            GroupCloser.closeGroups(composer, false, false, true, false);
            composer.end(false);
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class InfoRowContent extends LambdaBase implements Function2 {
                public InfoRowContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    ComposerScope scope2 = (ComposerScope) composerValue;
                    ((Number) changedValue).intValue();
                    int updated = LocalBroadcastHelper.updateChangedFlags(changed | 1);
                    SeldevelDebuggerStatusKt.InfoRow(status, rowScope, scope2, updated);
                    return Unit.INSTANCE;
                }
            }
            updateScope.block = new InfoRowContent();
        }
    }

    public static final void StatusIcon(DebuggerStatusItem status, ComposerScope scope, int changed) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        ComposerImpl composer = scope.startRestartGroup(1735988511);
        // Uses the same single-parameter skip check as ReloadIndicator.
        if ((((changed & 0xe) == 0 ? (composer.changed(status) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.e outerModifier = androidx.compose.foundation.layout.d.j(androidx.compose.ui.e.a.c, 20, 0.0F, 0.0F,
                    0.0F, 14);
            float iconSize = 24;
            // The icon and the spinner share one modifier, built with the value 24 twice on top of
            // an outer modifier that uses 20.
            androidx.compose.ui.e sizedModifier = androidx.compose.foundation.layout.f.j(androidx.compose.foundation.layout.d.f(outerModifier,
                    iconSize), iconSize);
            DebuggerColors colors = (DebuggerColors) composer.consume(ThemeLocals.localColors);
            StatusType loading = StatusType.LOADING;
            StatusType state = status.statusType;
            // While loading, a circular progress indicator in loadingColor replaces the icon. It
            // sits in a separate replaceable group, so the two branches never share slots.
            if (state == loading) {
                composer.startReplaceableGroup(1406760566);
                ProgressIndicators.circular(sizedModifier, ((Color2) colors.loadingColor.getValue()).value, 0.0F, 0L, 0, composer, 6, 28);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1406760658);
                // Ordinals 0 and 2 to 5 each pick a drawable; any ordinal above 5 throws
                // NoWhenBranchMatchedException.
                int stateOrdinal0 = state.ordinal();
                int iconRes;
                if (stateOrdinal0 != 0) {
                    if (stateOrdinal0 != 1) {
                        if (stateOrdinal0 != 2) {
                            if (stateOrdinal0 != 3) {
                                if (stateOrdinal0 != 4) {
                                    if (stateOrdinal0 != 5) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    iconRes = com.quavora.veryable.R.drawable.seldevel_ic_unknown;
                                } else {
                                    iconRes = com.quavora.veryable.R.drawable.seldevel_ic_experience;
                                }
                            } else {
                                iconRes = com.quavora.veryable.R.drawable.seldevel_ic_error;
                            }
                        } else {
                            iconRes = com.quavora.veryable.R.drawable.seldevel_ic_success;
                        }
                    } else {
                        iconRes = 0;
                    }
                } else {
                    iconRes = com.quavora.veryable.R.drawable.seldevel_ic_mobile;
                }
                IconPainter icon = Painters.fromResource(iconRes, composer);
                // The content description is a format string filled with status.title.
                String contentDescription = ((Context) composer.consume(androidx.compose.ui.platform.d.b_3))
                        .getString(com.quavora.veryable.R.string.seldevel_debugger_status_item_icon_content_description,
                        status.title);
                ContentScaling contentColor = ScaleOptions.defaults.fit;
                int stateOrdinal1 = state.ordinal();
                ColorFilterHelper colorFilterHelper = ColorFilterHelper.INSTANCE;
                TintFilter tintFilter;
                // Tint depends on the ordinal: 2 uses successColor, 3 uses errorColor, and 0, 4
                // and 5 fall through to the default iconTint. Ordinal 1 gets no filter. On API 29
                // and above each filter comes from colorFilterHelper.blend; below that it is a
                // PorterDuffColorFilter built from the ARGB int. Both paths use blend mode 5.
                filterChoice: {
                    if (stateOrdinal1 != 0) {
                        if (stateOrdinal1 == 2) {
                            long color = ((Color2) colors.successColor.getValue()).value;
                            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? colorFilterHelper.blend(color, 5)
                                    : new PorterDuffColorFilter(ColorConversions.toArgb(color), BlendModes.toPorterDuff(5));
                            tintFilter = new TintFilter(filter);
                            break filterChoice;
                        }
                        if (stateOrdinal1 == 3) {
                            long color = ((Color2) colors.errorColor.getValue()).value;
                            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? colorFilterHelper.blend(color, 5)
                                    : new PorterDuffColorFilter(ColorConversions.toArgb(color), BlendModes.toPorterDuff(5));
                            tintFilter = new TintFilter(filter);
                            break filterChoice;
                        }
                        if (stateOrdinal1 != 4 && stateOrdinal1 != 5) {
                            tintFilter = null;
                            break filterChoice;
                        }
                    }
                    long defaultColor = colors.iconTint();
                    ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? colorFilterHelper.blend(defaultColor, 5)
                            : new PorterDuffColorFilter(ColorConversions.toArgb(defaultColor), BlendModes.toPorterDuff(5));
                    tintFilter = new TintFilter(filter);
                }
                // The image scales with the fit option and applies tintFilter, which may be null.
                ImageViews.image(icon, contentDescription, sizedModifier, null, contentColor, 0.0F, tintFilter, composer, 24968, 40);
                composer.end(false);
            }
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class StatusIconContent extends LambdaBase implements Function2 {
                public StatusIconContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    ComposerScope scope2 = (ComposerScope) composerValue;
                    ((Number) changedValue).intValue();
                    int updated = LocalBroadcastHelper.updateChangedFlags(changed | 1);
                    SeldevelDebuggerStatusKt.StatusIcon(status, scope2, updated);
                    return Unit.INSTANCE;
                }
            }
            updateScope.block = new StatusIconContent();
        }
    }
}
