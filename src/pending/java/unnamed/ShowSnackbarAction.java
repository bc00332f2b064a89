/*
 * Acts as a one-argument function, built with a ReportFragment, that receives a nullable message
 * string. It returns Unit in every case, whether it shows the message, ignores it or catches an
 * error.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.NewRelic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Displays a default {@link com.google.android.material.snackbar.Snackbar} containing the given
 * value only if it's non-null. Failures are reported to New Relic when reporting is enabled.
 */
public final class ShowSnackbarAction extends km5 implements Function1 {
    public final ReportFragment host;

    public ShowSnackbarAction(ReportFragment host) {
        super(1);
        this.host = host;
    }

    @Override public final Object invoke(Object e) {
        String str = (String) e;
        // A null message produces no snackbar and no report.
        if (str != null) {
            try {
                pnb binding = this.host.binding;
                // Without a binding, g65.n is called and then throw null raises a
                // NullPointerException. The catch below handles it like any other failure, so a
                // missing binding never propagates to the caller.
                if (binding == null) {
                    g65.n("binding");
                    throw null;
                }
                View root = binding.e;
                g65.e(root, "binding.root");
                // A duration of 0 is Snackbar.LENGTH_LONG.
                Snackbar.make(root, str, 0).show();
            } catch (Exception exc) {
                CrashReportingConfig.INSTANCE.getClass();
                // When reporting is disabled, the caught exception is dropped without any record.
                if (CrashReportingConfig.enabled) {
                    NewRelic.recordHandledException(exc);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
