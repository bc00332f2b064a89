/*
 * Shows a list of QuizItem rows, each inflated from RowQuizMaterialListBinding and filled with the
 * item's title and description. The caller sets items and, optionally, textColor; the adapter
 * sends no change notifications itself.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.use
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.quiz.glossary.QuizItem

/** The quiz's reading material (glossary terms, tips): a title and its text per row, the text in [textColor]. */
class GlossaryAdapter : RecyclerView.Adapter<GlossaryAdapter.Holder>() {

    class Holder(val binding: RowQuizMaterialListBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<QuizItem> = emptyList()

    /** A theme attribute id, resolved against the row's theme. */
    var textColor: Int = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowQuizMaterialListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.title.text = items[position].title
        holder.binding.desc.text = items[position].desc
        if (textColor != 0) {
            // The attribute is resolved in the row's context, and Color.MAGENTA is returned if the
            // theme does not define it. The use block recycles the TypedArray afterwards.
            holder.binding.desc.setTextColor(holder.itemView.context.obtainStyledAttributes(intArrayOf(textColor)).use { it.getColor(0, Color.MAGENTA) })
        }
    }
}
