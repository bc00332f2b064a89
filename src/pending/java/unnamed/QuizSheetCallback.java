/*
 * One class serves two separate callbacks through three untyped fields, and each field's meaning
 * depends on the entry point. execute treats them as a scheduler, a transport context and an event
 * record. onResult treats them as a quiz bottom sheet, an activity and a launcher host. Both paths
 * cast the fields, so a constructor argument of the wrong type throws ClassCastException on use.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavora.veryable.features.quiz.landing.OnBoardingQuizLandingActivity;

public final class QuizSheetCallback implements SyncGuard.Block, ResultListener {
    public final Object host;
    public final Object transaction;
    public final Object request;

    public QuizSheetCallback(Object host, Object transaction, Object request) {
        this.host = host;
        this.transaction = transaction;
        this.request = request;
    }

    @Override
    public final Object execute() {
        EventScheduler executor = (EventScheduler) host;
        TransportContext txn = (TransportContext) transaction;
        EventRecord req = (EventRecord) request;

        // The event is persisted before work is scheduled for the same context, with 1 as the
        // schedule argument.
        executor.eventStore.persist(txn, req);
        executor.workScheduler.schedule(txn, 1);
        return null;
    }

    /**
     * Dismisses the sheet, then launches the quiz landing activity through the host's launcher;
     * the bundle contents are not read.
     */
    @Override
    public final void onResult(Bundle bundle, String requestKey) {
        BottomSheetDialogFragment quizBottomSheet = (QuizBottomSheet) host;
        FragmentActivity activity = (FragmentActivity) transaction;
        QuizLauncherHost launcherHost = (QuizLauncherHost) request;
        Intrinsics.checkNotNullParameter(quizBottomSheet, "$quizBottomSheet");
        Intrinsics.checkNotNullParameter(activity, "$it");
        Intrinsics.checkNotNullParameter(launcherHost, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        quizBottomSheet.dismiss();
        Intent intent = new Intent(activity, OnBoardingQuizLandingActivity.class);
        launcherHost.quizLauncher.launch(intent);
    }
}
