/*
 * Shows a fixed milestone list in a RecyclerView. Each row inflates row_milestone_list through its
 * binding, and binding writes the milestone's name and category name into it. The list is never
 * changed or re-notified here; MilestoneListFragment installs a new adapter for each update
 * instead.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.milestone.Milestone

/** The operator's milestones, one row each (row_milestone_list): its name and category. */
class MilestoneAdapter(private val milestones: List<Milestone>) : RecyclerView.Adapter<MilestoneAdapter.Holder>() {

    class Holder(val binding: RowMilestoneListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = milestones.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowMilestoneListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.milestoneName.text = milestones[position].platformMilestoneName
        holder.binding.milestoneCategory.text = milestones[position].platformMilestoneCategoryName
    }
}
