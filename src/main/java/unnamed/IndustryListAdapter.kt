/*
 * Adapts a list of Industry rows to a RecyclerView and narrows it by search text. Filtering reads
 * the full items list and publishes its result into filteredItems, which the item count and row
 * binding read, then redraws every row.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.industry.Industry

class IndustryListAdapter(
    var items: ArrayList<Industry>,
    clickListener: IndustryClickHandler,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    private val clickListener: IndustryClickListener = clickListener
    /**
     * Starts as the same list object as items, so all rows show until a filter publishes a new
     * list.
     */
    var filteredItems: MutableList<Industry> = items
    override fun getItemCount(): Int = filteredItems.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // An empty query hands back items itself rather than a copy.
            val filtered = if (constraint.toString() == "") {
                items
            } else {
                items.filterTo(ArrayList<Industry>()) {
                    // Case-insensitive substring match, so "ret" keeps "Retail".
                    it.industryName.contains(constraint.toString(), true)
                }
            }
            return FilterResults().also { it.values = filtered }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredItems = results?.values as MutableList<Industry>
            // Redraws every row, since the filtered list can change in any way.
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StatusViewHolder).bindTo(context, filteredItems[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowIndustryListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder is built on the inflated root view and then given the binding itself.
        return StatusViewHolder(binding.root).also { it.binding = binding }
    }
}
