/*
 * Lists an account's statements. onCreate takes accountId from the "accountId" argument, or else
 * from the activity-scoped AccountDetailsProvider. onViewCreated shows a shimmer and loads
 * statements only when an id was found. loadStatements observes the view model's result and
 * switches between three views: an error placeholder with a retry button, an empty placeholder, or
 * the statements list. Each switch hides the other view. Both view models are scoped to the
 * activity, so their state is shared with other fragments in it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import java.util.Calendar

class StatementsListFragment : BaseVaultParentFragment() {

    internal val statementsViewModel: StatementsViewModel by activityViewModels()

    private val accountViewModel: AccountDetailsProvider by activityViewModels()

    lateinit var binding: StatementsListBinding
    internal lateinit var accountId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = this.arguments
        // Without the argument, the id comes from the provider. If the provider has no details, or
        // their id is null, accountId stays uninitialized and onViewCreated skips loading.
        if (arguments == null || arguments.getString("accountId") == null) {
            val account = accountViewModel.getAccountDetails() ?: return
            account.id ?.let { accountId = it }
        } else {
            accountId = arguments.getString("accountId")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_statements_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StatementsListBinding.bind(view)
        // Without an accountId nothing is loaded, which keeps loadStatements from reading an
        // unset accountId on the fallback path.
        if (!::accountId.isInitialized) return

        binding.statementsList.showShimmerAdapter()

        loadStatements()
    }

    fun loadStatements() {
        val uid = accountId

        // Runs on each emission. It first removes the shimmer and shows the action button, then
        // chooses a view from the result.
        statementsViewModel.loadStatements(accountId = uid).observe(viewLifecycleOwner) { statements ->
            binding.statementsList.hideShimmerAdapter()
            binding.emptyErrorView.showActionButton()

            // A null result means the load failed. The error placeholder gets a refresh button
            // whose click calls loadStatements again, and return@observe leaves before any
            // analytics is logged.
            statements ?: run {

                // Set Status Placeholder
                with (binding.emptyErrorView) {
                    visible()
                    binding.statementsList.gone()
                }

                binding.emptyErrorView.setData(
                    StatusPlaceholderState(
                        iconId = R.drawable.ic_error_outline,
                        titleId = R.string.title_error,
                        descriptionId = R.string.error_message_generic,
                        iconColor = R.attr.colorRedFill
                    ),
                    showRefreshButton = true
                )

                binding.emptyErrorView.actionButton?.setOnClickListener { loadStatements() }

                return@observe
            }

            // Logged for every non-null result, including an empty one, with the current time as
            // the value.
            val analyticsEventMap = LinkedHashMap<String, String>()
            analyticsEventMap["Monthly Statements Page Viewed On"] =
                DateFormatter.format("MM/dd/yyyy h:mm a z", Calendar.getInstance().time)

            Analytics.logEvent(
                AnalyticsEvent2.VIEW_MONTHLY_STATEMENT_PAGE,
                analyticsEventMap
            )

            // An empty list gets its own placeholder with no refresh button.
            if (statements.isEmpty()) {

                // Set Status Placeholder
                with (binding.emptyErrorView) {
                    visible()
                    binding.statementsList.gone()
                }

                binding.emptyErrorView.setData(
                    StatusPlaceholderState(
                        iconId = R.drawable.ic_statements,
                        titleId = R.string.statements_empty_title,
                        descriptionId = R.string.statements_empty_body,
                        iconColor = R.attr.colorOnSurfaces
                    ),
                    showRefreshButton = false
                )

                return@observe
            }

            // Set Statements
            binding.statementsList.apply {
                // Hide Status Placeholder
                binding.emptyErrorView.gone()
                visible()

                // Each emission replaces the adapter with a new one built from that list.
                adapter = VaultStatementAdapter(StatementClickListener(this@StatementsListFragment), statements)
            }
        }
    }
}
