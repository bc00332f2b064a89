/*
 * Wraps one review launch as a one-argument function: invoke passes its argument and the stored
 * review details to the launcher, then attaches a completion listener to the task it gets back.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewFlowAction extends LambdaBase implements Function1 {
  public final ReviewLauncher manager;
  public final ReviewDetails reviewInfo;

  public ReviewFlowAction(ReviewLauncher manager, ReviewDetails reviewInfo) {
    super(1);
    this.manager = manager;
    this.reviewInfo = reviewInfo;
  }

  @Override
  public final Object invoke(Object obj) {
    androidx.fragment.app.h atv = (androidx.fragment.app.h) obj;
    NullChecks.checkParameterNotNull(atv, "atv");
    ReviewLauncher manager = this.manager;
    // Launcher and details are fixed at construction, so repeated calls reuse the same details.
    Task task = manager.launchReviewFlow(atv, this.reviewInfo);
    NullChecks.checkExpressionNotNull(task, "manager.launchReviewFlow(atv, reviewInfo)");
    // The outcome of the flow is only handled by the listener; this call returns right away.
    task.addOnCompleteListener(new ReviewCompleteListener());
    return Unit.INSTANCE;
  }
}
