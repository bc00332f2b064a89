/*
 * Shows one row per business stats entry. Each holder keeps its row's binding, and binding a
 * position sets that entry on it and applies it at once.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.performance.BusinessStats

/** The businesses of the performance's ratings page, one row each (row_performance_business_list). */
class BusinessListAdapter(private val businesses: List<BusinessStats>) : RecyclerView.Adapter<BusinessListAdapter.Holder>() {

    class Holder(val binding: BusinessStatsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = businesses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowPerformanceBusinessListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setBusinessStats(businesses[position])
        // Applies the new entry now rather than on the next frame, so a reused row never shows the
        // previous business.
        holder.binding.executePendingBindings()
    }
}
