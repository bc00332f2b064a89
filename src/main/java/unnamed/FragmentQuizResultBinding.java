/*
 * Binds a quiz grade result into a result screen: bindQuizGrade stores the response, sets a dirty
 * bit and requests a rebind, and executeBindings then turns the response into a correct-count
 * text, a formatted total, a rating bar value with its message, and the visibility of two
 * containers. The constructor locates the views once. dirtyFlags is guarded by the instance lock
 * and records which inputs changed since the last pass.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavora.veryable.R;
import com.quavora.veryable.models.quiz.QuizGradeResponse;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class FragmentQuizResultBinding extends ViewBindingBase
{
  /**
   * Maps the two views that are found by id rather than by tag to slots 7 and 8 of the 9-slot
   * bindings array.
   */
  public static final SparseIntArray SPARSE_VIEW_INDICES;

  /**
   * Bit 1 marks a new quiz grade and bit 2 a full invalidation; starting at -1 sets every bit, so
   * the first pass refreshes everything.
   */
  public long dirtyFlags = -1L;
  public final TextView statusText;

  static
  {
    SPARSE_VIEW_INDICES = new SparseIntArray();
    SPARSE_VIEW_INDICES.put(R.id.quiz_icon, 7);
    SPARSE_VIEW_INDICES.put(R.id.quiz_result_action_button, 8);
  }

  public FragmentQuizResultBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, SPARSE_VIEW_INDICES));
  }

  private FragmentQuizResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot indices must match SPARSE_VIEW_INDICES and the layout: slots 3, 4, 5, 7, 8, 1 and 2 go
    // to the base class, slot 6 is kept here as statusText, and slot 0 is the root.
    super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (RatingBar) bindings[5], (AppCompatImageView) bindings[7], (VryActionButton) bindings[8],
        (TextView) bindings[1], (TextView) bindings[2]);
    // Clearing each tag drops the marker mapBindings used to find the view, which leaves the tag
    // free for other use.
    feedbackContainer.setTag(null);
    ratingContainer.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    statusText = (TextView) bindings[6];
    statusText.setTag(null);
    ratingBar.setTag(null);
    titleText.setTag(null);
    messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected final void executeBindings()
  {
    long dirty;
    // Copying and resetting the flags under the lock means a bind that arrives mid-pass sets fresh
    // bits and schedules another pass, so it is not lost.
    synchronized(this)
    {
      dirty  = dirtyFlags;
      dirtyFlags = 0L;
    }
    QuizGradeResponse response = quizGrade;
    String correctCount = null;
    String total = null;
    int failVis = 0;
    String message = null;
    float rating = 0F;
    int passVis = 0;
    // Mask 3 covers both the grade bit and the invalidation bit, so either one recomputes every
    // value.
    if ((dirty & 3) != 0)
    {
      boolean passed = false;
      int numCorrect = 0;
      int totalTN = 0;
      // With no response, passed stays false and the counts and rating stay 0, so the feedback
      // container shows with "0" as the count.
      if (response != null)
      {
        passed    = response.getDidPass();
        numCorrect = response.getNumCorrect();
        totalTN = response.getTotal();
        rating = response.getRatingValue();
      }
      if ((dirty & 3) != 0)
        dirty |= passed ? 40L : 20L;
      // Exactly one of the pass and fail layouts is visible; a pass hides failLayout.
      failVis = passed ? View.GONE : View.VISIBLE;
      passVis = !passed ? View.GONE : View.VISIBLE;
      correctCount = String.valueOf(numCorrect);
      // Example: 7 correct out of 10 gives titleText "7", and messageText gets the total string
      // formatted with 10; the message is formatted with the rating whether or not the quiz was
      // passed.
      Resources totalResources = messageText.getResources();
      total = String.format(totalResources.getString(R.string.empty_int_string_with_slash), totalTN);
      Resources messageResources = statusText.getResources();
      message = String.format(messageResources.getString(R.string.quiz_message_passed_2), rating);
    }
    if ((dirty & 3) != 0)
    {
      feedbackContainer.setVisibility(failVis);
      ratingContainer.setVisibility(passVis);
      TextViewBindingAdapter.setText(statusText, message);
      RatingBarBindingAdapter.setRating(ratingBar, rating);
      TextViewBindingAdapter.setText(titleText, correctCount);
      TextViewBindingAdapter.setText(messageText, total);
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized(this)
    {
      // Setting only bit 2 is enough, because executeBindings treats either bit as a full refresh.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized(this)
    {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public final void bindQuizGrade(QuizGradeResponse response)
  {
    // The field is written before the flag, so the pass triggered by requestRebind reads the new
    // response.
    this.quizGrade = response;
    synchronized(this)
    {
      dirtyFlags |= 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables can be set through this generic path; the grade can only be supplied with
        // bindQuizGrade.
        return false;
    }

    public static FragmentQuizResultBinding bind(View view) {
        // Binds an already inflated view of the fragment_quiz_result layout, using the default
        // binding component.
        return (FragmentQuizResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_quiz_result);
    }
}
