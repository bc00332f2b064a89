/*
 * Navigation steps for the send-money flow. Each factory returns a TransferDirection holding a
 * lambda, so the next fragment and its arguments are built only when navigate runs, and a fresh
 * one is built on each call. navigate then swaps that fragment in with a back-stack transaction.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.quavora.veryable.models.vault.accounts.Account

/**
 * One step of the send-money flow: the next screen replaces the current one in its container
 * (the send-money dialog's), and back returns to it.
 */
class TransferDirection(private val create: () -> Fragment) {
    fun navigate(view: View) {
        // Throws IllegalStateException when the view is not inside a fragment's view hierarchy.
        val current = FragmentManager.findFragment<Fragment>(view)
        current.parentFragmentManager.commit {
            // current.id is the container id the fragment was added with, so the new screen takes
            // its place in that container.
            replace(current.id, create())
            addToBackStack(null)
        }
    }
}

/** The steps from the send-money form: choosing the account to send to, and the review. */
object TransferSendFragmentDirections {
    fun actionTransferSendFragmentToSelectAccountFragment() = TransferDirection {
        AccountsListFragment().apply { arguments = bundleOf("fullFun" to false, "allowSel" to true) }
    }

    fun actionTransferSendFragmentToTransferPreviewFragment(recipient: Account, reviewData: TransferData) = TransferDirection {
        // bundleOf throws IllegalArgumentException for a value that is neither Parcelable nor
        // Serializable.
        TransferStatusFragment().apply { arguments = bundleOf("recipient" to recipient, "reviewData" to reviewData) }
    }
}

/** Steps that any screen of the flow may take: with no bank account yet, adding one. */
object HomeFragmentDirections {
    fun actionGlobalAddBankDisclaimerFragment() = TransferDirection {
        AccountsListFragment().apply { arguments = bundleOf("fullFun" to false, "allowSel" to true) }
    }
}
