/*
 * Handles the grade returned for a quiz submission on QuizQuestionFragment. A non-null
 * QuizGradeResponse is stored in the view model with its pass flag. It then moves the fragment to
 * the QuizSubmittedHandler step, notifies quizCallback if one is set, and only then ends the
 * loading state. A null response ends loading and shows the submit-error text in a Snackbar
 * anchored to the next button.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.models.quiz.QuizGradeResponse;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizGradeResponseHandler extends LambdaBase implements Function1 {
    public final QuizQuestionFragment fragment;

    public QuizGradeResponseHandler(QuizQuestionFragment fragmentInstance) {
        super(1);
        this.fragment = fragmentInstance;
    }

    @Override
    public final Object invoke(Object obj) {
        QuizGradeResponse quizGradeResponse = (QuizGradeResponse) obj;
        QuizQuestionFragment fragmentInstance = this.fragment;
        if (quizGradeResponse != null) {
            // The response and didPass are written before handleStep and onGraded run.
            fragmentInstance.getViewModel().gradeResponse.setValue(quizGradeResponse);
            fragmentInstance.getViewModel().didPass = quizGradeResponse.getDidPass();
            fragmentInstance.handleStep(QuizSubmittedHandler.INSTANCE);
            QuizCallback quizCallback = fragmentInstance.quizCallback;
            if (quizCallback != null) {
                quizCallback.onGraded();
            }
            fragmentInstance.setLoadingState(false);
        } else {
            fragmentInstance.setLoadingState(false);
            ReviewBindingBase reviewBindingBase = fragmentInstance.binding;
            // The binding must be set; a null binding ends in a throw instead of the Snackbar.
            if (reviewBindingBase != null) {
                VryActionButton vryActionButton = reviewBindingBase.nextButton;
                Intrinsics.e(vryActionButton, "binding.nextButton");
                String string = fragmentInstance.getString(com.quavora.veryable.R.string.quiz_message_error_submit);
                Intrinsics.e(string, "getString(R.string.quiz_message_error_submit)");
                Snackbar.make(vryActionButton, string, 0).show();
            } else {
                Intrinsics.n("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
