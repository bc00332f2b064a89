/*
 * Handles the loaded content of one vault statement for the statements list screen. It hides the
 * progress spinner first, whatever the result. When the content string is present, it runs
 * StatementViewLambda through the fragment's activity to show it. A null string shows a long
 * snackbar with the fetch-failed message instead. Exceptions thrown while showing the statement
 * are caught, and they are sent to NewRelic only when crash reporting is enabled.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.NewRelic;
import com.quavora.veryable.models.vault.statements.VaultStatement;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function whose argument is the content string; it returns Unit on every path that
 * does not throw.
 */
public final class StatementsLoadedHandler extends Lambda implements Function1 {
    public final StatementsListFragment fragment;
    /**
     * The statement being opened, which is passed to the viewer together with its content.
     */
    public final VaultStatement statement;

    public StatementsLoadedHandler(StatementsListFragment statementsListFragment, VaultStatement vaultStatement) {
        super(1);
        this.fragment = statementsListFragment;
        this.statement = vaultStatement;
    }

    public final Object invoke(Object content) {
        // A non-String argument fails here with ClassCastException, and null is accepted and taken
        // as a failed fetch.
        String str = (String) content;
        StatementsListFragment statementsListFragment = this.fragment;
        StatementsListBinding fragmentStatementsListBinding = statementsListFragment.binding;
        if (fragmentStatementsListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = fragmentStatementsListBinding.progressSpinner;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.progressSpinner");
        // The spinner is hidden in both branches, so it does not stay up after a result arrives.
        ViewVisibilityKt.gone(relativeLayout);
        if (str != null) {
            try {
                FragmentRunKt.runWithActivity(statementsListFragment, new StatementViewLambda(this.statement, str, statementsListFragment));
            } catch (Exception e) {
                                // A failure while opening the statement leaves the list as it is,
                                // and it is recorded only when CrashReportingConfig.enabled is
                                // true.
                                if (CrashReportingConfig.enabled) {
                    NewRelic.recordHandledException(e);
                }
            }
        } else {
            StatementsListBinding fragmentStatementsListBinding2 = statementsListFragment.binding;
            if (fragmentStatementsListBinding2 != null) {
                ShimmerRecyclerView shimmerRecyclerView = fragmentStatementsListBinding2.statementsList;
                Intrinsics.checkNotNullExpressionValue(shimmerRecyclerView, "binding.statementsList");
                String string = statementsListFragment.getString(com.quavora.veryable.R.string.statements_fetch_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.statements_fetch_failed)");
                // Anchoring on the list view gives Snackbar a view from which to find its parent
                // layout.
                Snackbar.make(shimmerRecyclerView, string, Snackbar.LENGTH_LONG).show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
