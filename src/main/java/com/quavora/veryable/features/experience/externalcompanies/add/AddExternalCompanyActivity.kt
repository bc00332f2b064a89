/*
 * Screen where the user picks a city, types a company name, searches for matching companies and
 * adds one to the operator. onCreate binds the layout to a lazily created view model and wires
 * click, editor-action and LiveData observers that are built around this activity. It also sets up
 * the search button. onCitySelected resets the query fields and swaps the city input for the
 * company input. Picking a company runs two chained repository calls, find-or-create and then
 * add-to-operator, and each is observed for the lifetime of this activity. onStart and onStop
 * report to the ApplicationStateMonitor.
 */
package com.quavora.veryable.features.experience.externalcompanies.add

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.citystate.CityState
import com.quavora.veryable.models.externalcompanies.CreateExternalCompanyResponse
import com.quavora.veryable.models.externalcompanies.PotentialExternalCompany
import com.quavora.veryable.repositories.externalcompanies.ExternalCompanyRepo
import com.quavora.veryable.repositories.externalcompanies.helper.AddOrDeleteExternalCompanyParam

import unnamed.ActivityAddExternalCompanyBinding
import unnamed.AddCompanyResultObserver
import unnamed.AddExternalCompanyListener
import unnamed.AddExternalCompanyViewModel
import unnamed.CityListAdapter
import unnamed.CompanyEditorActionListener
import unnamed.CompanyListAdapter
import unnamed.CompanyMatchesObserver
import unnamed.CompanyNameObserver
import unnamed.EditCityClickListener
import unnamed.EmptyStateConfig
import unnamed.LastQueryObserver
import unnamed.LoadingDialog
import unnamed.SearchClickListener

@Instrumented
class AddExternalCompanyActivity : AppCompatActivity(), TraceFieldInterface, AddExternalCompanyListener {

    internal lateinit var binding: ActivityAddExternalCompanyBinding
    /**
     * Created on first read and kept in this activity's ViewModelStore, so it outlives
     * configuration changes. The first read is binding.setViewModel in onCreate, which comes after
     * super.onCreate, when the activity is already attached.
     */
    internal val viewModel by ViewModelLazy(
        AddExternalCompanyViewModel::class,
        ViewModelStoreProvider(this),
        DefaultFactoryProvider(this)
    )

    internal lateinit var mCompanyListAdapter: CompanyListAdapter
    private lateinit var cityAdapter: CityListAdapter
    private var searchState: Int = 0

    override fun _nr_setTrace(trace: Trace) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("AddExternalCompanyActivity")
        // Calls enterMethod once; a NoSuchFieldError is ignored and other errors propagate.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "AddExternalCompanyActivity#onCreate", null)
            } catch (e: NoSuchFieldError) {
                break
            }
            break
        }
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_external_company)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.setLifecycleOwner(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.layoutEditCity.setOnClickListener(EditCityClickListener(this))

        // Both observers are bound to this activity's lifecycle. They receive values only while it
        // is at least started and are removed when it is destroyed.
        viewModel.lastQuery.observe(this, LastQueryObserver(this))

        viewModel.companyName.observe(this, CompanyNameObserver(this))

        // Handle enter key press.
        binding.edittextCompany.editText?.setOnEditorActionListener(CompanyEditorActionListener(this))

        with(binding){
            searchButton.configure(getString(R.string.search))
            searchButton.actionButton.setOnClickListener(SearchClickListener(this@AddExternalCompanyActivity))
        }
        TraceMachine.exitMethod()

    }

    override fun onCitySelected(cityState: CityState) {
        // Setting the city and then resetting lastQuery and companyName to empty strings notifies
        // the two observers registered in onCreate. For example, choosing a second city after a
        // search starts again from an empty name and query.
        viewModel.city.value = cityState.displayName
        viewModel.lastQuery.value = ""
        viewModel.companyName.value = ""
        // Hides the city input and the result views and shows the edit-city row and the company
        // input, so the next search starts without stale results.
        with(binding){
            edittextCity.visibility = View.GONE
            layoutEditCity.visibility = View.VISIBLE
            layoutCompany.visibility = View.VISIBLE
            listView.visibility = View.GONE
            noDataView.visibility = View.GONE
        }
    }

    // Searches companies matching the entered company name in the selected city.
    internal fun searchCompanies() {
        binding.searchButton.showLoading()
        // Builds one query from the company_city resource with the name and city filled in. A
        // value that was never set appears as the text "null", because toString is called on a
        // nullable value.
        val query = VryApplication.getInstance().getString(
            R.string.company_city,
            viewModel.companyName.value.toString(),
            viewModel.city.value.toString()
        )
        // Each call adds a new lifecycle-bound observer to the LiveData the repository returns for
        // this query.
        ExternalCompanyRepo.findMatchesForExternalCompany(query).observe(this, CompanyMatchesObserver(this))
    }

    internal fun showSearchError(display: Boolean) {
        with(binding) {
            // Both configurations share the icon, the title and the red tint. True selects
            // companies_title_error_search as the message, and false selects
            // companies_message_error_search.
            val displayErrorType = if (display) {
                EmptyStateConfig(R.drawable.ic_action_genericerror, R.string.title_error, R.string.companies_title_error_search, R.attr.colorRedFill)
            } else {
                EmptyStateConfig(R.drawable.ic_action_genericerror, R.string.title_error, R.string.companies_message_error_search, R.attr.colorRedFill)
            }
            noDataView.setData(displayErrorType, false)
            noDataView.visibility = View.VISIBLE
            listView.visibility = View.GONE
        }

    }

    override fun onCompanySelected(company: PotentialExternalCompany, position: Int) {
        // The dialog is shown under the tag "Progress" before the first request starts.
        val action = LoadingDialog(getString(R.string.companies_loading_add))
        action.show(supportFragmentManager, "Progress")
        ExternalCompanyRepo.findOrCreateExternalCompany(company)
                .observe(this, object : Observer<CreateExternalCompanyResponse?> {
                    override fun onChanged(createExternalCompanyResponse: CreateExternalCompanyResponse?) {
                        // A null response ends the chain here. Otherwise the returned businessId
                        // becomes the parameter for the add-to-operator request.
                        if (createExternalCompanyResponse != null) {
                            val param = AddOrDeleteExternalCompanyParam(createExternalCompanyResponse.businessId)
                            ExternalCompanyRepo.addExternalCompanyToOperator(param)
                                    .observe(this@AddExternalCompanyActivity, AddCompanyResultObserver(this@AddExternalCompanyActivity))
                        }
                    }
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, and the item is still passed to the superclass, whose result
        // is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

}
