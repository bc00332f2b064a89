/*
 * Binds each quiz option to a row. The model's hasSelected flag drives the checked state.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.quiz.QuizOption

/** A question's options, one radio button each (row_quiz_answers_list); a tap tells the listener the option's id. */
class QuizOptionsAdapter(var options: List<QuizOption>, private val listener: OptionSelectionListener) :
    RecyclerView.Adapter<QuizOptionsAdapter.Holder>() {

    class Holder(val binding: RowQuizAnswersListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowQuizAnswersListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val option = options[position]
        holder.binding.answerButton.text = option.text
        // The checked state comes only from the model. The adapter never sets hasSelected, so a
        // tap shows as checked only after the caller updates the option and rebinds.
        holder.binding.answerButton.isChecked = option.hasSelected
        // Passes the option's id, not its position.
        holder.binding.answerButton.setOnClickListener { listener.onOptionSelected(option.id) }
    }
}
