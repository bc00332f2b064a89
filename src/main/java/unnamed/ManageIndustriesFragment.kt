package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.quavora.veryable.R
import com.quavora.veryable.models.industry.Industry
import com.quavora.veryable.repositories.industry.IndustryRepo
import com.quavora.veryable.repositories.industry.helper.IndustryParam
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView

/**
 * The experience screen's industries page (used by ManageExperienceActivity): every
 * industry, checked where the operator has it; a check turns it on or off for the operator.
 */
class ManageIndustriesFragment : BaseFragment(), IndustryClickListener {

    lateinit var binding: FragmentManageIndustryBinding
    private var industryAdapter: IndustryListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_manage_industry, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentManageIndustryBinding.bind(view)
        val list = view.findViewById<ShimmerRecyclerView>(R.id.industry_list)
        list.showShimmerAdapter()
        IndustryRepo.getAllIndustries().observe(viewLifecycleOwner) { all ->
            if (all == null) return@observe showEmptyState(view)
            IndustryRepo.getAllOperatorIndustries().observe(viewLifecycleOwner) { mine ->
                if (mine == null) return@observe showEmptyState(view)
                all.forEach { industry -> industry.userHasIndustry = mine.any { it.industryId == industry.industryId } }
                industryAdapter = IndustryListAdapter(ArrayList(all), this, view.context)
                list.adapter = industryAdapter
                list.hideShimmerAdapter()
            }
        }
        view.findViewById<TextInputLayout>(R.id.search_layout).editText?.doAfterTextChanged {
            industryAdapter?.filter?.filter(it.toString())
        }
    }

    private fun showEmptyState(view: View) {
        view.findViewById<View>(R.id.industry_list).visibility = View.GONE
        view.findViewById<VryEmptyDataView>(R.id.empty_view).apply {
            visibility = View.VISIBLE
            setData(EmptyStateConfig(R.drawable.ic_error_outline, R.string.title_error,
                R.string.profile_industries_message_error, R.attr.colorRedFill), false)
        }
    }

    override fun onIndustryChecked(industry: Industry, checked: Boolean) {
        industry.userHasIndustry = checked
        IndustryRepo.updateOperatorIndustries(IndustryParam(industryId = industry.industryId)).observe(viewLifecycleOwner) {
            if (it == null) {
                Snackbar.make(requireView(), getString(R.string.profile_industries_message_error_update), Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
