/*
 * Binds each sub-skill row to a slider and reports slider moves through a listener set from
 * outside. Neither property notifies the adapter when set, so callers must refresh it after
 * replacing the list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.skill.SubSkill

/**
 * The sub-skills of a skill category, one slider each (row_sub_skill): 0 is no level, 1.. the sub-skill's levels
 * in order; the slider's position goes to the listener.
 */
class SubSkillAdapter : RecyclerView.Adapter<SubSkillAdapter.Holder>() {

    class Holder(val binding: SubSkillSliderBinding) : RecyclerView.ViewHolder(binding.root)

    var subSkillList: List<SubSkill> = emptyList()
    var listener: SubSkillListener? = null

    override fun getItemCount(): Int = subSkillList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowSubSkillBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val subSkill = subSkillList[position]
        holder.binding.setSubSkill(subSkill)
        // Clearing first stops a recycled holder from reporting moves for its previous sub-skill.
        // Setting the value before the new listener is added keeps the bind itself from being
        // reported.
        holder.binding.slider.clearOnChangeListeners()
        holder.binding.slider.valueTo = subSkill.levels.size.coerceAtLeast(1).toFloat()
        // The position is one past the index of the operator's level. For levels [a, b, c] with
        // operatorLevel matching b, the value is 2; with no match it is -1 + 1 = 0.
        holder.binding.slider.value = (subSkill.levels.indexOfFirst { it.level == subSkill.operatorLevel } + 1).toFloat()
        holder.binding.slider.addOnChangeListener { _, value, _ -> listener?.onSubSkillSelected(value.toInt(), subSkill) }
        holder.binding.executePendingBindings()
    }
}
