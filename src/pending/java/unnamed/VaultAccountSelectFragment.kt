package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavora.veryable.R
import java.util.ArrayList

class VaultAccountSelectFragment : BaseFragment2() {
  /**
   * Set in onViewCreated, so touching it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: VaultAccountSelectBinding

  private var adapter: AccountListAdapter? = null

  private val viewModel: AccountDetailsProvider by activityViewModels()

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.fragment_vault_account_select, container, false)

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = VaultAccountSelectBinding.bind(view)
    // from() throws IllegalArgumentException unless the view's CoordinatorLayout params hold a
    // BottomSheetBehavior.
    BottomSheetBehavior.from(binding.standardBottomSheet)
    binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 20))
    (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
      // The behavior can be null before the first layout. It is created here so the drag callback
      // can be attached.
      if (behavior == null) {
        behavior = AppBarLayout.Behavior()
      }
      (behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
          // Lets the user drag the app bar in every state.
          override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
      })
      // Reassigning the params applies the changed behavior.
      binding.appBar.layoutParams = this
    }
    binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
    // The list starts empty.
    AccountListAdapter(ArrayList()).also { adapter = it }
    binding.accountsList.adapter = adapter
    binding.goToAccountButton.apply {
      configure(getString(R.string.vault_go_to_account_button), true)
    }
    .actionButton.setOnClickListener(ViewClickDispatcher(this, 21))
    // Creates the activity-scoped view model before the accounts are loaded.
    viewModel
    // Observed with the view's lifecycle, so updates stop when the view is destroyed.
    liveData(block = (AccountListLoader(false, null) as suspend LiveDataScope<Any?>.() -> Unit))
        .observe(viewLifecycleOwner, AccountSelectObserver(this)::invoke)
  }
}
