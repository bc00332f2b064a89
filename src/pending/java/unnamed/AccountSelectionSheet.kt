/*
 * Shows a bottom sheet that hosts an account list and records which account the user picks. The
 * starting selection comes from the "selection" argument and is passed to the embedded list as
 * "selectedId". Picks then arrive through the shared selectedAccount LiveData. Both view models
 * are activity-scoped, so the list fragment and the caller see the same state.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavora.veryable.R

class AccountSelectionSheet : BottomSheetDialogFragment() {

    var selectedAccountId: String? = null

    private val accountsViewModel by activityViewModels<AccountSelectionViewModel>()
    private val selectionViewModel by activityViewModels<AccountsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedAccountId = arguments?.getString("selection")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_accounts_list, container, false)
    }

    override fun onDestroy() {
        // Clearing the value stops a stale pick from reaching the observer of a later sheet,
        // because LiveData hands its current value to each new observer.
        selectionViewModel.selectedAccount.value = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = BottomSheetAccountsListBinding.bind(view)

        val params = binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams

        // The list area takes half the display height, for example 1000 px on a display 2000 px
        // tall.
        params.height = resources.displayMetrics.heightPixels / 2

        childFragmentManager.commit {
            val myId = selectedAccountId
            add(
                R.id.accounts_list_fragment, AccountsListFragment().apply {
                arguments = bundleOf("fullFun" to false, "allowSel" to true).apply {
                    myId?.let { putString("selectedId", it) }
                }
            }, null
            )
        }
        // Picking the account that is already selected clears the selection and currentAccount and
        // leaves the sheet open; picking any other account makes it current and closes the sheet.
        selectionViewModel.selectedAccount.observe(viewLifecycleOwner) {
            it?.let {
                if (it.id == selectedAccountId) {
                    selectedAccountId = null
                    accountsViewModel.currentAccount.value = null
                } else {
                    selectedAccountId = it.id
                    accountsViewModel.currentAccount.value = it
                    dismiss()
                }
            }
        }
    }
}
