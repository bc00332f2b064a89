/*
 * Shows offers in a RecyclerView and narrows them by category through Android's Filter mechanism.
 * The offers list never changes, while filteredOffers holds the rows on screen. performFiltering
 * builds a new list and sets category, then publishResults swaps that list in, reports its size to
 * the listener and refreshes every row. Binding reads both filteredOffers and category, so rows
 * follow the last published result.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.marketplace.Offer
import com.quavora.veryable.models.marketplace.OfferCategory
import java.util.ArrayList
import java.util.Locale

class OfferListAdapter(private val offers: List<Offer>,
                       listener: OfferListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private val listener: OfferSelectionListener = listener
    var filteredOffers: List<Offer>
    var category: OfferCategory

    init{
        filteredOffers = offers
        category = OfferCategory.ALL
    }

    override fun getFilter(): Filter {
        return OfferFilter()
    }

    override fun getItemCount(): Int = filteredOffers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OfferViewHolder
        val offer = filteredOffers[position]
        // The per-row category label appears only in the ALL view, since a filtered list holds a
        // single category.
        val showCategory = category == OfferCategory.ALL
        val binding = viewHolder.binding
        binding.offerView.bindOffer(offer, showCategory)
        binding.root.setOnClickListener { listener.onOfferSelected(offer) }
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The first row gets 8 dp above it and every other row 4 dp, converted by dpToPx. The
            // margin is set again on each bind because holders are reused.
            topMargin = (if (viewHolder.absoluteAdapterPosition == 0) 8 else 4).dpToPx()
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowOfferListBinding.inflate(layoutInflater, parent, false)
        val viewHolder = OfferViewHolder(binding.root)
        viewHolder.binding = binding
        return viewHolder
    }

    inner class OfferFilter: Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {

            // The filter text must name an OfferCategory constant in any letter case, so "all"
            // becomes ALL. Any other text makes valueOf throw.
            category = OfferCategory.valueOf(charSequence.toString().uppercase(Locale.ROOT))

            // Filter the offers by the selected category.
            val filteredArray = ArrayList<Offer>()
            when (category) {
                OfferCategory.ALL -> filteredArray.addAll(offers)
                else -> {
                    filteredArray.addAll(offers.filter { it.category == category })
                }
            }

            val returnResult = FilterResults()
            returnResult.values = filteredArray
            return returnResult
        }

        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            val tmpFiltered = results?.values ?: ArrayList<Offer>()
            // Null results become an empty list. The cast holds because performFiltering stores an
            // ArrayList.
            filteredOffers = tmpFiltered as MutableList<Offer>
            listener.onFilterResult(filteredOffers.size)
            notifyDataSetChanged()
        }

    }

}
