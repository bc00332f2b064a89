/*
 * Calls a content lambda inside a restart group, skipping it when the lambda is unchanged and the
 * composer is skipping. It then registers a restart block that calls this same function again when
 * the group is recomposed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentKt {
    public static final void composableContent(final Function2<? super ComposerScope, ? super Integer, Unit> content, ComposerScope $composer, final int $changed) {
        NullChecks.requireParam(content, "content");
        ComposerImpl $composer2 = $composer.startRestartGroup(-1322912246);
        int changed = $changed;
        if ((changed & 14) == 0) {
            changed |= $composer2.changed(content) ? 4 : 2;
        }
        // Example: $changed 0 with an unchanged lambda gives changed 2, and 2 & 11 is 2, so the
        // body is skipped while the composer is skipping. A changed lambda gives 4, and 4 & 11 is
        // 0. Any value with bit 0 set stays odd after & 11, so content runs.
        if (!((changed & 11) == 2) || !$composer2.getSkipping()) {
            content.invoke($composer2, changed & 14);
        } else {
            $composer2.skipToGroupEnd();
        }

        // Re-runs this composable when its restart group is recomposed.
        final class ComposableContentLambda extends LambdaBase implements Function2 {
            ComposableContentLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object composer, Object compositionType) {
                ComposerScope composerScope = (ComposerScope) composer;
                ((Number) compositionType).intValue();

                int updatedChanged = LocalBroadcastHelper.updateChangedFlags($changed | 1);

                ComposableContentKt.composableContent(content, composerScope, updatedChanged);

                return Unit.INSTANCE;
            }
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposableContentLambda();
        }

    }
}
