/*
 * Lists the operator's Vault accounts, opens the Vault on the one the user picks, and starts the
 * Vault application when there are no accounts and it has not begun. onViewCreated binds the
 * layout, makes the app bar draggable and installs an empty AccountListAdapter. It then loads the
 * accounts in a coroutine and installs a filled adapter. The go-to-account button reads whichever
 * adapter is current, stores the chosen account in VaultMainRepo and asks MainActivity to open the
 * Vault. The result launcher is a field initializer, so it is registered when the fragment is
 * constructed, before the fragment starts, as registerForActivityResult needs.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.models.vault.application.VaultApplicationStatus
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import kotlinx.coroutines.launch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.models.vault.main.AccountDetails
import java.util.ArrayList

/**
 * binding is set on each onViewCreated, and adapter is replaced twice per view: first with an
 * empty list, then with the loaded accounts.
 */
class VaultAccountSelectFragment : BaseFragment2() {
  lateinit var binding: VaultAccountSelectBinding

  var adapter: AccountListAdapter? = null

  /**
   * Scoped to the hosting activity, so the same instance is shared with other fragments of that
   * activity.
   */
  private val viewModel: AccountDetailsProvider by activityViewModels()

  /** The Vault application; once it is sent the Vault is opened again (MainActivity checks it). */
  private val applicationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    // Only RESULT_OK reopens the Vault; a cancelled application leaves this screen as it is.
    if (it.resultCode == Activity.RESULT_OK) (activity as? MainActivity)?.openVault(null)
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.fragment_vault_account_select, container, false)

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = VaultAccountSelectBinding.bind(view)
    BottomSheetBehavior.from(binding.standardBottomSheet)
    // The app's toolbar is hidden on this screen, so its own toolbar opens the main drawer.
    binding.toolbar.setNavigationOnClickListener {
      (activity as? MainActivity)?.binding?.drawerLayout?.openDrawer(GravityCompat.START)
    }
    (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
      // A default AppBarLayout.Behavior is created when the layout sets none, so the cast below
      // succeeds; a behavior of another type would make that cast throw.
      if (behavior == null) {
        behavior = AppBarLayout.Behavior()
      }
      (behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
          // Returning true lets the user drag the app bar by touching it directly, whatever the
          // list's scroll state.
          override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
      })
      // Assigning the params back requests a new layout, so the behavior change takes effect.
      binding.appBar.layoutParams = this
    }
    // The list gets an empty adapter at once, so it has one while the accounts load.
    AccountListAdapter(ArrayList()).also { adapter = it }
    binding.accountsList.adapter = adapter
    binding.goToAccountButton.apply {
      configure(getString(R.string.vault_go_to_account_button), true)
    }
    .actionButton.setOnClickListener {
      // The selected account becomes the Vault's account, then the Vault opens on it.
      adapter?.let { list -> list.accounts.getOrNull(list.selectedIndex) }?.let { account ->
        binding.goToAccountButton.showLoading()
        // A click does nothing when selectedIndex is out of range, such as with no selection or an
        // empty list, because getOrNull then returns null.
        VaultMainRepo.selectedAccount = account
        (activity as? MainActivity)?.openVault(null)
      }
    }
    // Creates the activity-scoped view model before the accounts are loaded.
    viewModel
    // Runs in the view lifecycle scope, so the load is cancelled if the view is destroyed first
    // and binding is not touched afterwards.
    viewLifecycleOwner.lifecycleScope.launch {
      // Any response other than VSuccess, or null data, becomes an empty list, so a failed load is
      // handled like having no accounts.
      val accounts = (VaultMainRepo.getAccounts(refresh = true) as? MSResponse.VSuccess)?.data.orEmpty()
      // The new adapter replaces the empty one, so a selection made in the earlier adapter is not
      // kept.
      AccountListAdapter(ArrayList(accounts)).also { adapter = it }
      binding.accountsList.adapter = adapter
      // No Vault account yet: the operator applies for one.
      if (accounts.isEmpty() && OnBoardingRepo.reqs?.unitApplication?.status == VaultApplicationStatus.NOT_STARTED) {
        // Both conditions are needed: a null requirements object or any other application status
        // just leaves the empty list shown. The result comes back to applicationLauncher.
        applicationLauncher.launch(Intent(requireContext(), OnBoardingActivity::class.java).putExtra(OnBoardingActivity.VAULT_APPLICATION, true))
      }
    }
  }
}
