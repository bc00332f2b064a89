/*
 * Click handler that ties one quiz option to its view holder and a page listener.
 */
package unnamed;

import android.view.View;

import com.quavora.veryable.models.quiz.QuizOption;

public final class QuizOptionClickListener implements View.OnClickListener {

    public final QuizOptionViewHolder holder;

    public final PageSelectionListener listener;

    public final QuizOption option;

    public QuizOptionClickListener(QuizOptionViewHolder holder, PageSelectionListener listener, QuizOption option) {
        this.holder = holder;
        this.listener = listener;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        g65.f(holder, "this$0");
        g65.f(listener, "$listener");
        g65.f(option, "$option");

        // The checkbox state is read at click time. An unchecked box reports nothing; a checked
        // one passes the option's id to onPageSelected.
        if (holder.binding.checkBox.isChecked()) {
            listener.onPageSelected(option.getId());
        }
    }

}
