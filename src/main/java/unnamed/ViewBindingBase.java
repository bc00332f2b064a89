/*
 * Abstract data-binding class for a layout with rating and feedback containers, a rating bar, an
 * icon, a submit button, and title and message text. The constructor fixes the view references,
 * while quizGrade stays a mutable field and bindQuizGrade, which takes a QuizGradeResponse, is
 * left for a concrete subclass to implement.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.models.quiz.QuizGradeResponse;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class ViewBindingBase extends ViewDataBinding {

    public final LinearLayout ratingContainer;

    public final LinearLayout feedbackContainer;

    public final VryActionButton submitButton;

    public final TextView titleText;

    public final TextView messageText;

    public final AppCompatImageView icon;

    public final RatingBar ratingBar;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public QuizGradeResponse quizGrade;

    /**
     * Parameter order differs from field order: ratingBar and icon come before submitButton, so
     * arguments must follow this list.
     */
    public ViewBindingBase(final Object bindingComponent, final View root, final LinearLayout ratingContainer, final LinearLayout feedbackContainer, final RatingBar ratingBar, final AppCompatImageView icon, final VryActionButton submitButton, final TextView titleText, final TextView messageText) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.ratingContainer = ratingContainer;
        this.feedbackContainer = feedbackContainer;
        this.ratingBar = ratingBar;
        this.icon = icon;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void bindQuizGrade(final QuizGradeResponse quizGrade);
}
