package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.quavora.veryable.R
import com.quavora.veryable.features.vault.transactions.TransactionsListFragment

class SendMoneyDialogFragment : BaseDialogFragment() {

  private val viewModel: AccountSelectionViewModel by activityViewModels()

  lateinit var binding: DialogSendMoneyBinding
  private var hasShown = false
  /** Set once the transfer went through, before the dialog closes. */
  var transferSucceeded = false

  /** Runs the action once the dialog's view has handled what is pending. */
  fun postEvent(action: Runnable) {
    view?.post(action)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_FRAME, R.style.AnimatedDialogTheme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.dialog_send_money, container, false)
  }

  override fun onDestroy() {
    viewModel.apply {
      // The view model is activity-scoped and outlives this dialog, so the selection is cleared
      // here and the next open starts without one.
      selectedAccount.value = null
    }
    super.onDestroy()
  }

  /** After a transfer the Vault loads its holds and balance again (the transactions list's refresh). */
  override fun onDismiss(dialog: DialogInterface) {
    if (transferSucceeded) {
      ((parentFragment as? BaseVaultParentFragment)?.getMainFragment()?.childFragmentManager
        ?.findFragmentByTag(TransactionsListFragment::class.java.name) as? TransactionsListFragment)?.refreshData()
    }
    super.onDismiss(dialog)
  }

  override fun onResume() {
    super.onResume()
    // Logged on every resume, not once per opening.
    analytics?.logEvent("Vault_Transfers_Send_Money")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = DialogSendMoneyBinding.bind(view).apply {
      sendButton.setOnClickListener {
        // The listener removes itself, so only the first click reaches it.
        binding.sendButton.setOnClickListener(null)
      }
      with(childFragmentManager) {
        commit {
          // replace, not add, so a recreated view swaps any existing child rather than stacking a
          // second one.
          replace(R.id.send_money_content, SendMoneyFragment())
        }
      }
    }
  }
}

/** Closes the send-money dialog. */
class DismissAction(private val dialog: SendMoneyDialogFragment) : Runnable {
  override fun run() = dialog.dismiss()
}

/** The send-money dialog under the name its screens use. */
typealias SendMoneyDialog = SendMoneyDialogFragment
