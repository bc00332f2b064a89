/*
 * Wires the add-company screen's listeners, observers and list adapters to
 * AddExternalCompanyActivity's binding and view model. The city flow runs from typed text
 * (lastQuery) through a city-state lookup to a list of CityListAdapter rows, whose taps go to the
 * activity as AddExternalCompanyListener. The company flow enables Search from the typed name,
 * lets the keyboard or the button call searchCompanies, and lists the matches through
 * CompanyListAdapter. Adding a company ends in AddCompanyResultObserver, which closes the progress
 * dialog and then shows an error or finishes with RESULT_OK.
 */
package unnamed

import android.app.Activity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.experience.externalcompanies.add.AddExternalCompanyActivity
import com.quavora.veryable.models.citystate.CityState
import com.quavora.veryable.models.externalcompanies.ExternalCompany
import com.quavora.veryable.models.externalcompanies.FindCompanyMatchResponse
import com.quavora.veryable.models.externalcompanies.PotentialExternalCompany
import com.quavora.veryable.repositories.externalcompanies.ExternalCompanyRepo

/*
 * The add-company screen's listeners and observers (used by AddExternalCompanyActivity).
 */

/** The chosen city's row: back to typing a city. */
class EditCityClickListener(private val activity: AddExternalCompanyActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Shows the city text field and hides the chosen-city row, the company section and the
        // list, so the screen is back in its city-typing state.
        with(activity.binding) {
            edittextCity.visibility = View.VISIBLE
            layoutEditCity.visibility = View.GONE
            layoutCompany.visibility = View.GONE
            listView.visibility = View.GONE
        }
    }
}

/** The city typed: the cities that match it are listed to choose from. */
class LastQueryObserver(private val activity: AddExternalCompanyActivity) : Observer<String> {
    override fun onChanged(value: String) {
        // A blank query, or a city field already hidden because a city was chosen, starts no
        // lookup.
        if (value.isBlank() || activity.binding.edittextCity.visibility != View.VISIBLE) return
        // Each query starts its own lookup; a response is used only if lastQuery still equals the
        // text it was made for, so a slow answer to an earlier keystroke cannot overwrite the list
        // for the latest one.
        ExternalCompanyRepo.getCityState(value, 0).observe(activity) { response ->
            if (response == null || activity.viewModel.lastQuery.value != value) return@observe
            with(activity.binding) {
                noDataView.visibility = View.GONE
                listView.visibility = View.VISIBLE
                listView.adapter = CityListAdapter(response.listOfCityState, activity)
            }
        }
    }
}

/** The company name typed: Search is enabled while there is one. */
class CompanyNameObserver(private val activity: AddExternalCompanyActivity) : Observer<String> {
    override fun onChanged(value: String) {
        // A name of only spaces counts as blank, so Search stays disabled for it.
        activity.binding.searchButton.setActionEnabled(value.isNotBlank())
    }
}

/** The keyboard's search key searches. */
class CompanyEditorActionListener(private val activity: AddExternalCompanyActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Both the search and done keys search; any other action returns false and is left to the
        // default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) return false
        activity.searchCompanies()
        return true
    }
}

/**
 * The Search button starts the same searchCompanies call as the keyboard's search key.
 */
class SearchClickListener(private val activity: AddExternalCompanyActivity) : View.OnClickListener {
    override fun onClick(v: View) = activity.searchCompanies()
}

/** The companies found: listed to choose from; none, or a failed search, shows the error. */
class CompanyMatchesObserver(private val activity: AddExternalCompanyActivity) : Observer<FindCompanyMatchResponse?> {
    override fun onChanged(value: FindCompanyMatchResponse?) {
        // The spinner stops before any branch, so every outcome, failed, empty or listed, ends the
        // loading state.
        activity.binding.searchButton.hideLoading()
        when {
            // A null response and an empty match list both show the search error, with false for
            // the null case and true for the empty one.
            value == null -> activity.showSearchError(false)
            value.companies.isEmpty() -> activity.showSearchError(true)
            else -> with(activity.binding) {
                // The adapter is kept on the activity as mCompanyListAdapter as well as set on the
                // list.
                activity.mCompanyListAdapter = CompanyListAdapter(value.companies, activity)
                noDataView.visibility = View.GONE
                listView.visibility = View.VISIBLE
                listView.adapter = activity.mCompanyListAdapter
            }
        }
    }
}

/** The company added: the screen closes with RESULT_OK; a refused add says so. */
class AddCompanyResultObserver(private val screen: AddExternalCompanyActivity) : Observer<List<ExternalCompany>?> {
    override fun onChanged(value: List<ExternalCompany>?) {
        (screen.supportFragmentManager.findFragmentByTag("Progress") as? DialogFragment)?.dismiss()
        // Null here means the add failed; the screen stays open and shows a long snackbar.
        if (value == null) {
            Snackbar.make(screen.binding.root, screen.getString(R.string.companies_message_error_add), Snackbar.LENGTH_LONG).show()
        } else {
            // RESULT_OK is set before finish so the calling screen receives it.
            screen.setResult(Activity.RESULT_OK)
            screen.finish()
        }
    }
}

/** Rows of the cities that match the city typed. */
class CityListAdapter(private val cities: List<CityState>, private val listener: AddExternalCompanyListener) :
    RecyclerView.Adapter<CityListAdapter.Holder>() {
    class Holder(val binding: RowCityStateListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = cities.size

    /**
     * Inflates each row's binding without attaching it, since RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(RowCityStateListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val city = cities[position]
        holder.binding.cityStateText.text = city.displayName
        // The click listener is replaced on every bind, so a recycled row hands over the city it
        // currently shows.
        holder.binding.root.setOnClickListener { listener.onCitySelected(city) }
    }
}

/** Rows of the companies found. */
class CompanyListAdapter(private val companies: List<PotentialExternalCompany>, private val listener: AddExternalCompanyListener) :
    RecyclerView.Adapter<CompanyListAdapter.Holder>() {
    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = companies.size

    /**
     * simple_list_item_1's root is a TextView, which is what makes this cast hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val company = companies[position]
        holder.view.text = company.businessName
        // The position is read when the row is tapped, through bindingAdapterPosition, rather than
        // captured at bind time.
        holder.view.setOnClickListener { listener.onCompanySelected(company, holder.bindingAdapterPosition) }
    }
}
