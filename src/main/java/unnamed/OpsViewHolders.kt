/*
 * Holds the ops list's row views: each create builds or inflates its view against the RecyclerView
 * parent without attaching it, since the RecyclerView attaches rows itself. The bind methods wire
 * a row to the screen's OpsClickListener, and because they run again on reuse, a recycled holder
 * always reports to the listener of its latest bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.utilities.reusable.OpsRowView
import com.quavora.veryable.utilities.reusable.marketplace.OfferCategoryListView

// The rows of OpsAdapter other than the promotions.

/** The map header: its container holds the map fragment, its button expands the map. */
class ItemViewHolder(val binding: RowOpsHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup) =
            ItemViewHolder(RowOpsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

/** One op, shown by OpsRowView. */
class OpViewHolder(private val row: OpsRowView) : RecyclerView.ViewHolder(row) {
    fun showOpInfo(op: Op, listener: OpsClickListener, hasAlternativeBottomMargin: Boolean, hasAlternativeTopMargin: Boolean) {
        // The flags reach bind by name, so the swapped parameter order here still lands as top and
        // bottom margin.
        row.bind(op, listener, hasTopMargin = hasAlternativeTopMargin, hasBottomMargin = hasAlternativeBottomMargin)
    }

    companion object {
        fun create(parent: ViewGroup) = OpViewHolder(OpsRowView(parent.context).apply {
            // The row is built in code, so it needs RecyclerView layout params set here: full
            // width, height from its content.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}

/** The exclusive perks' categories; a category opens through the listener. */
class PerksViewHolder(private val categories: OfferCategoryListView) : RecyclerView.ViewHolder(categories) {
    fun bind(listener: OpsClickListener, addToLearnMoreToBottom: Boolean) {
        // Replaced on every bind, so a recycled holder reports to the current listener.
        categories.selectionListener = OfferCategorySelectionListener { listener.onPerkCategoryClicked(it) }
    }

    companion object {
        fun create(parent: ViewGroup) = PerksViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_ops_perks, parent, false) as OfferCategoryListView
        )
    }
}

/** The row that explains bidding: it opens the FAQ sheet. */
class LearnMoreViewHolder(private val text: TextView) : RecyclerView.ViewHolder(text) {
    fun bind(listener: OpsClickListener, context: Context, addToLearnMoreToBottom: Boolean) {
        text.setOnClickListener { listener.showFaqSheet() }
    }

    companion object {
        fun create(parent: ViewGroup) = LearnMoreViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_ops_learn_more, parent, false) as TextView
        )
    }
}
