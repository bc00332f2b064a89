/*
 * Runnable that stores three untyped values and a branch number, and casts the values according to
 * the branch when it runs. Branch 0 hands the key quizOnboarding, the fragment's view lifecycle
 * owner and a new QuizOnboardingListener to the activity's fragment manager. Any other branch
 * delivers a status and a payload to a status callback.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavora.veryable.features.opdetails.OpDetailsFragment;

import java.io.Serializable;

public final class DeferredActionRunnable implements Runnable {
	/**
	 * Chooses how action, owner and label are cast; callers must pass values of the types that
	 * branch expects, or run throws ClassCastException.
	 */
	public final int branch;
	public final Object action;
	public final Serializable owner;
	public final Object label;
	
	public DeferredActionRunnable(Object action, Serializable owner, Object label, int branch) {
		this.branch = branch;
		this.action = action;
		this.owner = owner;
		this.label = label;
	}
	
	@Override
	public final void run() {
		int branch = this.branch;
		Object label = this.label;
		Serializable owner = this.owner;
		Object action = this.action;
		// Fields are copied to locals before the switch, and each branch casts the same three
		// values to different types.
		switch (branch) {
			case 0:
				{
					FragmentActivity activity = (FragmentActivity) action;
					Fragment fragment = (OpDetailsFragment) owner;
					BottomSheetFragment quizBottomSheet = (BottomSheetFragment) label;
					Intrinsics.f(activity, "$it");
					Intrinsics.f(fragment, "this$0");
					Intrinsics.f(quizBottomSheet, "$quizBottomSheet");
					activity.getSupportFragmentManager()
							.o0("quizOnboarding", fragment.getViewLifecycleOwner(), new QuizOnboardingListener(quizBottomSheet, activity, fragment));
					return;
				}
			default:
				{
					StatusDispatcher.Callback callback = (StatusDispatcher.Callback) action;
					StatusDispatcher.Status status = (StatusDispatcher.Status) owner;
					StatusPayload result = (StatusPayload) label;
					Intrinsics.f(callback, "$callback");
					Intrinsics.f(status, "$status");
					// The status is passed first and the payload second, in the order the
					// constructor received them as owner and label.
					callback.onStatus(status, result);
					return;
				}
		}
	}
}
