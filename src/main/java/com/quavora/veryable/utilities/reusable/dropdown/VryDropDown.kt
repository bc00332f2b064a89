/*
 * A drop-down field: it inflates a data-bound layout, fills its text input with a string adapter,
 * and passes every text change in that input to an OnItemPickedListener. The item array is kept in
 * `items` so that onSaveInstanceState can store it in a Bundle with the current text, and
 * onRestoreInstanceState can rebuild the adapter from it. The child views do not save their own
 * state; only this view's own save and restore methods run.
 */
package com.quavora.veryable.utilities.reusable.dropdown

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import unnamed.LayoutVeryableDropDownBinding
import unnamed.OnItemPickedListener

class VryDropDown(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    val binding: LayoutVeryableDropDownBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate<LayoutVeryableDropDownBinding>(
            inflater,
            R.layout.layout_veryable_drop_down, this,
            true
        )
    }

    var items: Array<String>? = null
    /**
     * Each call adds one more text watcher, and watchers from earlier calls stay attached.
     */
    fun setItemsAndListener(items: Array<String>, listener: OnItemPickedListener) {
        this.items = items
        val dropdownAdapter = DropDownAdapter(context, items)
        binding.dropDownInput.setAdapter(dropdownAdapter)
        // Applies pending binding changes now rather than on the next frame.
        binding.executePendingBindings()

        binding.dropDownInput.addTextChangedListener(TextChangeListener(listener))
    }

    fun setDropDownHint(hintText: String) {
        binding.dropDownLayout.hint = hintText
    }

    fun setValue(value: String) {
        binding.dropDownInput.setText(value, false)
    }

    /**
     * Only this view's own state is restored, not each child's. Children keyed by the same view id
     * in several drop-downs would otherwise share one slot in the container.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        dispatchThawSelfOnly(container);
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container);
    }

    /**
     * The keys here must match those written in onSaveInstanceState. A state that is not a Bundle
     * goes to super unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var freshState: Parcelable? = state
        if (state is Bundle) {
            freshState = state.getParcelable("dropdownSaveStateSuper")
            val text = state.getString("dropdownText")
            // Passing false sets the text without filtering, so the suggestion popup stays closed.
            binding.dropDownInput.setText(text, false)
            val savedItems = state.getStringArray("dropdownList")
            // If no array was saved, `items` becomes null and the current adapter is kept.
            items = savedItems
            savedItems?.let {
                val dropdownAdapter =
                    DropDownAdapter(context, it)
                binding.dropDownInput.setAdapter(dropdownAdapter)
            }
        }
        super.onRestoreInstanceState(freshState);
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("dropdownSaveStateSuper", super.onSaveInstanceState());
        bundle.putString("dropdownText",binding.dropDownInput.text.toString())
        bundle.putStringArray("dropdownList",items)
        return bundle
    }

    /**
     * General purpose TextWatcher to execute logic after text has been entered
     */
    private class TextChangeListener(private val listener: OnItemPickedListener) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //do nothing
        }

        /**
         * Fires on every edit, including partial typing and setValue, and always passes the whole
         * current text.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val newValue = s.toString()
            listener.onItemPicked(newValue)
        }

        override fun afterTextChanged(s: Editable?) {
            //do nothing
        }
    }
}
