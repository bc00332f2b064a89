package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavora.veryable.R
import com.quavora.veryable.models.marketplace.Offer
import com.quavora.veryable.models.marketplace.OfferCategory

/**
 * The marketplace (drawer's Marketplace item, MarketplaceActivity): the offers by category; a
 * category given under "offer" starts selected. Tapping an offer opens its details.
 */
class MarketplaceFragment : BaseFragment2(), OfferListListener {
    val viewModel: MarketplaceViewModel by viewModels()
    lateinit var binding: FragmentMarketplaceBinding
    @JvmField
    var adapter: OfferListAdapter? = null
    @JvmField
    var selectedCategory: OfferCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        selectedCategory = arguments?.getSerializable("offer") as OfferCategory?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_marketplace, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMarketplaceBinding.bind(view)
        binding.marketplaceList.layoutManager = LinearLayoutManager(view.context)
        binding.marketplaceList.showShimmerAdapter()
        binding.offerCategoriesView.selectionListener = OfferCategorySelectionListener { category ->
            selectedCategory = category
            adapter?.filter?.filter(category.name)
        }
        val observer = OfferCategoriesObserver(this)
        viewModel.offersLiveData.observe(viewLifecycleOwner) { observer.invoke(it) }
        viewModel.refresh()
    }

    override fun onOfferSelected(offer: Offer) {
        OfferDetailsBottomSheet().apply { arguments = bundleOf("offer" to offer) }.show(childFragmentManager, "offerDetails")
    }

    override fun onFilterResult(count: Int) {
        if (count == 0) {
            binding.noDataView.setData(
                EmptyStateConfig(R.drawable.ic_store, R.string.market_title_none, R.string.market_message_none, R.attr.colorOnSurfaces),
                false
            )
            binding.noDataView.visible()
        } else binding.noDataView.gone()
    }
}
