/*
 * Starts an in-app review request for ProfileDashboardFragment. Given a context, it builds a
 * ReviewClient over ReviewService and asks for a review flow. The resulting Task goes to a
 * ReviewFlowListener that holds the fragment and the same client.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewFlowLauncher extends LambdaBase implements Function1 {
    public final ProfileDashboardFragment fragment;

    public ReviewFlowLauncher(final ProfileDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Context context = (Context)o;
        KotlinRuntime.checkParameter(context, "ctx");
        Context applicationContext;
        if ((applicationContext = context.getApplicationContext()) == null) {
            // Falls back to the passed context when getApplicationContext returns null.
            applicationContext = context;
        }
        final ReviewClient manager = new ReviewClient(new ReviewService(applicationContext));
        final Task request = manager.requestReviewFlow();
        KotlinRuntime.checkExpression(request, "manager.requestReviewFlow()");
        // The result arrives through the listener; invoke returns before the request finishes.
        request.addOnCompleteListener(new ReviewFlowListener(this.fragment, manager));
        return Unit.INSTANCE;
    }
}
