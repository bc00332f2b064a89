/*
 * A horizontal list of offer categories, built from every OfferCategory value except NONE. XML
 * attributes decide whether the header shows and whether ALL and FOOD stay in the list. With
 * allowsSelection, the adapter highlights one position, starting at 0, and clicks move the
 * highlight. With showsFoodCategory, nothing is highlighted and clicks are only forwarded. Both
 * modes report clicks to selectionListener. selectedCategory maps the adapter's selected position
 * to and from the categories list.
 */
package com.quavora.veryable.utilities.reusable.marketplace

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.models.marketplace.OfferCategory
import unnamed.OfferCategoryAdapter
import unnamed.OfferCategoryCallback
import unnamed.OfferCategorySelectionListener

class OfferCategoryListView(context: Context, attrs: AttributeSet) :
    LinearLayoutCompat(context, attrs) {

    private val categories: ArrayList<OfferCategory>
    private val adapter: OfferCategoryAdapter

    var selectionListener: OfferCategorySelectionListener? = null

    init {
        // Inflated without attaching, then added explicitly as the only child.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_offer_category_list, this, false)
        addView(rootView)

        val headerText: TextView? = rootView.findViewById(R.id.header_text)
        val offerList: RecyclerView? = rootView.findViewById(R.id.offer_category_list)

        // The header is checked first, so the exception names it when both views are missing.
        if (headerText == null || offerList == null) {
            val missingId = if (headerText == null) {
                R.id.header_text
            } else {
                R.id.offer_category_list
            }
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(missingId)))
        }

        val linearLayout = rootView as LinearLayout

        // Indexes in this list are used as adapter positions. The removals below happen before the
        // adapter is attached to the list.
        categories = ArrayList(OfferCategory.values().asList()).also {
            it.remove(OfferCategory.NONE)
        }
        adapter = OfferCategoryAdapter(categories)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OfferCategoryListView,
            0,
            0
        )

        try {
            headerText.visibility =
                if (attributes.getBoolean(R.styleable.OfferCategoryListView_showHeader, false))
                    View.VISIBLE
                else
                    View.GONE

            // If both attributes are true, the food block below runs afterwards. It resets the
            // position to -1 and replaces this click handler, so clicks no longer move the
            // highlight.
            if (attributes.getBoolean(R.styleable.OfferCategoryListView_allowsSelection, false)) {
                adapter.selectedPosition = 0
                adapter.clickListener = object : OfferCategoryCallback {
                    override fun onOfferCategorySelected(category: OfferCategory) {
                        // A category not in the list gives -1, which leaves no row highlighted.
                        val index = categories.indexOf(category)
                        val lastSelectedIndex = adapter.selectedPosition

                        adapter.selectedPosition = index

                        // Both the previous and the new rows are redrawn, so exactly one highlight
                        // shows.
                        adapter.notifyItemChanged(lastSelectedIndex)
                        adapter.notifyItemChanged(adapter.selectedPosition)

                        selectionListener?.onCategorySelected(category)
                    }
                }
            } else {
                categories.remove(OfferCategory.ALL)
            }

            if (attributes.getBoolean(R.styleable.OfferCategoryListView_showsFoodCategory, false)) {
                adapter.selectedPosition = -1
                adapter.clickListener = object : OfferCategoryCallback {
                    override fun onOfferCategorySelected(category: OfferCategory) {
                        selectionListener?.onCategorySelected(category)
                    }
                }
            } else {
                categories.remove(OfferCategory.FOOD)
            }

            offerList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            offerList.adapter = adapter
        } finally {
            // Runs even if setup throws, so the styled attributes are always released.
            attributes.recycle()
        }
    }

    /**
     * Reads NONE for -1 or any out-of-range position. Setting a category not in the list, such as
     * NONE, sets -1 and clears the highlight.
     */
    var selectedCategory: OfferCategory
        get() = categories.getOrNull(adapter.selectedPosition) ?: OfferCategory.NONE
        set(value) {
            val index = categories.indexOf(value)
            val lastSelectedIndex = adapter.selectedPosition

            adapter.selectedPosition = index

            adapter.notifyItemChanged(lastSelectedIndex)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
}
