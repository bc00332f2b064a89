/*
 * Holds the account list screen's callbacks as separate classes, each tied to an
 * AccountsListFragment. A link result becomes a create request on the view model. The outcome of
 * the delete dialog either clears a row's removing mark or starts the delete on the server. The
 * status observer turns failure events into toasts and also clears the mark after a failed delete.
 * The options sheet passes the user's choice to ClickActionListener2 and then dismisses itself.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.accounts.Account
import com.quavora.veryable.models.vault.accounts.AccountEvents
import com.quavora.veryable.models.vault.accounts.CreateAccountParams

/** A linked account comes back from the bank link flow: it is added as the user's bank account. */
class PlaidLinkResultCallback(private val fragment: AccountsListFragment) : ActivityResultCallback<LinkResult> {
    override fun onActivityResult(result: LinkResult) {
        // Cancelled or failed link results add nothing.
        if (result !is LinkSuccess) return
        // Only the first linked account is added; a result with none is ignored.
        val linked = result.metadata.accounts.firstOrNull() ?: return
        fragment.accountsViewModel.createAccount(
            CreateAccountParams.PlaidBankAccountParam(result.publicToken, linked.id, linked.name ?: result.metadata.institution?.name.orEmpty())
        )
    }
}

/** The removal was called off: the row loses its "removing" mark. */
class DeleteConfirmCallback(private val fragment: AccountsListFragment, private val account: Account) : () -> Unit {
    override fun invoke() {
        fragment.adapter?.let {
            // The position is found again from the account rather than stored with the mark.
            val index = it.accounts.indexOf(account)
            it.deletingPositions.remove(index)
            it.notifyItemChanged(index)
        }
    }
}

/** The removal was confirmed: the account is deleted on the server and leaves the list. */
class RemoveAccountCallback(private val fragment: AccountsListFragment, private val account: Account) : () -> Unit {
    override fun invoke() {
        // deleteAccount runs in the view model's scope, so it outlives this fragment's view; a
        // failure comes back as a FailedDelete event.
        fragment.accountsViewModel.let { it.viewModelScope.deleteAccount(account, it) }
    }
}

/** Tells the user what came of adding or removing an account. */
class StatusObserver(private val fragment: AccountsListFragment) : Observer<AccountEvents?> {
    override fun onChanged(value: AccountEvents?) {
        // Success events and null fall through to else and show nothing.
        val message = when (value) {
            is AccountEvents.FailedDelete -> {
                // A failed delete reuses the cancel path to clear the row's removing mark.
                DeleteConfirmCallback(fragment, value.account).invoke()
                R.string.accounts_error_delete
            }
            AccountEvents.FailedCreate, AccountEvents.FailedPlaid -> R.string.accounts_error_add
            AccountEvents.FailedListFetch -> R.string.accounts_error_list
            else -> return
        }
        // Skipped when the fragment is no longer attached.
        fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }
}

/** The ways of adding a bank account: enter its numbers, or link it through the bank link flow. */
class AddAccountOptionsSheet : BottomSheetDialogFragment() {
    /**
     * Set by the host before the sheet is shown; if it is unset, the buttons only dismiss, and the
     * link button still requests a token.
     */
    var listener: ClickActionListener2? = null
    private val viewModel: AccountsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(MaterialButton(context).apply {
                id = R.id.add_manual_option
                setText(R.string.accounts_option_manual)
                setOnClickListener {
                    listener?.showAddBottomSheet()
                    dismiss()
                }
            })
            addView(MaterialButton(context).apply {
                setText(R.string.accounts_option_link)
                setOnClickListener {
                    listener?.observeLinkToken()
                    // The request runs in the activity's view model, so it outlives this sheet's
                    // dismissal, and the host's observer receives the token.
                    viewModel.requestLinkToken()
                    dismiss()
                }
            })
        }
}
