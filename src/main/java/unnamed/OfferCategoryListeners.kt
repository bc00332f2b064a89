/*
 * Small marketplace listener types: category and offer selection callbacks, an offer row holder
 * and a dp-to-pixel helper.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.marketplace.Offer
import com.quavora.veryable.models.marketplace.OfferCategory

/** A category row's tap: a row not yet selected tells the callback its category. */
class OfferCategoryClickListener(
    private val selected: Boolean,
    private val callback: OfferCategoryCallback?,
    private val category: OfferCategory
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tapping the already selected row does nothing, and a null callback drops the tap, so
        // re-selecting a category never fires again.
        if (!selected) callback?.onOfferCategorySelected(category)
    }
}

/** Told by OfferCategoryListView which category the operator picked. */
fun interface OfferCategorySelectionListener {
    /**
     * A fun interface, so a Kotlin lambda can stand in for it.
     */
    fun onCategorySelected(category: OfferCategory)
}

/** Told by OfferListAdapter which offer was tapped. */
interface OfferSelectionListener {
    fun onOfferSelected(offer: Offer)

    /** How many offers the category filter left (OfferListAdapter). */
    fun onFilterResult(count: Int)
}

/** The offer list's owner (the marketplace screen). */
interface OfferListListener : OfferSelectionListener

/** One offer row. */
class OfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * lateinit: it is set after the holder is made, and reading it earlier throws.
     */
    lateinit var binding: RowOfferListBinding
}

/** This many dp in pixels. */
fun Int.dpToPx(): Int = dpToPx(this)
