/*
 * Wraps a Material-style exposed dropdown in a LinearLayout: at construction it inflates its
 * layout into itself and fills the dropdown with state names from a string array resource.
 */
package com.quavora.veryable.utilities.reusable.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import unnamed.LayoutStateDropdownBinding

class VryStateDropDown(context: Context, attributeSet: AttributeSet) :
        LinearLayout(context, attributeSet) {

    val stateNames: Array<String> = context.resources.getStringArray(R.array.state_names)
    /**
     * Kotlin runs property initializers and init blocks in source order, so this adapter exists
     * before the init block attaches it.
     */
    val stateAdapter = ArrayAdapter(
            context,
            android.R.layout.simple_dropdown_item_1line,
            stateNames)

    lateinit var binding: LayoutStateDropdownBinding
    /**
     * Reads through binding on each access, so it must not be used before the init block has
     * assigned binding.
     */
    val dropDown: AutoCompleteTextView get() = binding.filledExposedDropdown

    // Shows the given state name without filtering the dropdown; null is ignored.
    fun setState(value: String?) {
        value ?: return
        dropDown.setText(value, false)
    }

    init {
        val inflater =
                context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_state_dropdown, this, true)
        binding.filledExposedDropdown.setAdapter(stateAdapter)
        binding.executePendingBindings()
    }
}
