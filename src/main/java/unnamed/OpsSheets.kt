/*
 * Builds the ops list's pop-ups in code and hands each choice back through shared state or a
 * callback. The sort and filter sheets read OpsFilterState when they build their views and write
 * it when the operator picks, so reopening a sheet shows the last choice. The sort sheet then
 * posts a "SORT_BY" fragment result, while the filter sheet calls back into an OpsListFragment
 * parent to redraw chips and reload. The districts dialog passes a pick to its listener, and the
 * FAQ sheet opens the FAQ screen.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavora.veryable.R
import com.quavora.veryable.features.support.faq.FAQActivity
import com.quavora.veryable.repositories.skill.SkillRepo

// The ops list's sheets and dialogs (used by OpsListFragment). Their views are built in
// code: no layout file holds them.

/** The sort options of the ops list; the pick is kept in OpsFilterState and the list loads again ("SORT_BY"). */
class FilterBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * An index into the options list in onCreateView, and read only there, so setSelectedSortIndex
     * must run before the sheet is shown; the default 0 checks the first option, start time.
     */
    private var selectedSortIndex = 0
    private var listener: OpsClickListener? = null

    fun setSelectedSortIndex(index: Int) = apply { selectedSortIndex = index }

    fun setListener(listener: OpsClickListener) = apply { this.listener = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val options = listOf(R.string.ops_sort_start_time, R.string.ops_sort_distance, R.string.ops_sort_offer_low_to_high, R.string.ops_sort_offer_high_to_low)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 32, 48, 32)
            addView(TextView(context).apply { setText(R.string.ops_sort_title); textSize = 18f })
            addView(RadioGroup(context).apply {
                options.forEachIndexed { index, label ->
                    addView(RadioButton(context).apply { id = View.generateViewId(); setText(label); tag = index; isChecked = index == selectedSortIndex })
                }
                // Attached only after the buttons are added, so pre-checking the saved option
                // while building posts no result and does not dismiss the sheet.
                setOnCheckedChangeListener { group, checkedId ->
                    OpsFilterState.sortedBy = group.findViewById<View>(checkedId).tag as Int
                    parentFragmentManager.setFragmentResult("SORT_BY", bundleOf("SORT_BY" to OpsFilterState.sortedBy))
                    dismiss()
                }
            })
        }
    }
}

/** The ops filter: the distance and the skills asked for; applied, the list shows its chips and loads again. */
class FilterBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val distances = listOf(10, 25, 50, 100)
        val distanceGroup = RadioGroup(context).apply {
            orientation = RadioGroup.HORIZONTAL
            distances.forEach { miles ->
                addView(RadioButton(context).apply {
                    id = View.generateViewId(); tag = miles
                    text = context.getString(R.string.ops_info_distance, miles)
                    // Only the option equal to the saved distance starts checked; a saved value
                    // other than 10, 25, 50 or 100 leaves none checked.
                    isChecked = miles == OpsFilterState.distance
                })
            }
        }
        val skillBoxes = SkillRepo.skills.mapIndexed { index, skill ->
            // skill ids are 1-based: skills[0] is id 1
            CheckBox(context).apply { text = skill.displayName; tag = index + 1; isChecked = OpsFilterState.skillIds?.contains(index + 1) == true }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 32, 48, 32)
            addView(TextView(context).apply { setText(R.string.ops_filter_title); textSize = 18f })
            addView(distanceGroup)
            skillBoxes.forEach { addView(it) }
            addView(Button(context).apply {
                setText(R.string.ops_filter_apply)
                setOnClickListener {
                    // With nothing checked the id is -1, the lookup gives null and the distance
                    // falls back to 100 miles.
                    OpsFilterState.distance = distanceGroup.findViewById<View>(distanceGroup.checkedRadioButtonId)?.tag as Int? ?: 100
                    // The checked boxes' tags become the skill ids, e.g. the first and third boxes
                    // give [1, 3]; with none checked null is stored, not an empty list.
                    OpsFilterState.skillIds = skillBoxes.filter { it.isChecked }.map { it.tag as Int }.toMutableList().ifEmpty { null }
                    (parentFragment as? OpsListFragment)?.apply {
                        addFilterChips()
                        setLoading(true)
                    }
                    dismiss()
                }
            })
        }
    }
}

/** The districts an operator of the "HOME" district may look at (the configuration's list); the pick goes to the listener. */
class DistrictsDialogFragment(private val listener: DistrictPerkListener? = null) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The tapped row's index picks from this same list, so labels and values keep one order;
        // with no listener a tap only closes the dialog.
        val districts = AppConfig.vryDistricts
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.ops_districts_title)
            .setItems(districts.toTypedArray()) { _, which -> listener?.onDistrictSelected(districts[which]) }
            .create()
    }
}

/** How bidding works, with a way on to the FAQ. */
class FaqBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 32, 48, 32)
            addView(TextView(context).apply { setText(R.string.ops_faq_title); textSize = 18f })
            addView(TextView(context).apply { setText(R.string.ops_faq_message) })
            addView(Button(context).apply {
                setText(R.string.ops_faq_more)
                setOnClickListener { startActivity(Intent(context, FAQActivity::class.java)); dismiss() }
            })
        }
    }
}
