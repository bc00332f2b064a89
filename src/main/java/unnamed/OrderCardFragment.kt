/*
 * Runs a debit-card order screen: it prefills a shipping address from the current operator, loads
 * card designs with loading, error and retry states, and orders the selected design to that
 * address. A card passed in the arguments turns on reorder mode, where ordering stays disabled
 * until a checkbox is ticked. An address chosen on the address screen arrives as a fragment result
 * and replaces the default one.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.cards.Card
import com.quavora.veryable.models.vault.cards.ShippingAddress
import com.quavora.veryable.repositories.user.UserRepo

class OrderCardFragment : BaseFragment() {

    val cardViewModel: AccountViewModel by activityViewModels()
    val addressViewModel: AccountDetailsProvider by activityViewModels()

    lateinit var binding: FragmentOrderCardBinding

    lateinit var addr: ShippingAddress

    var card: Card? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when there are no arguments or no "card" entry, and the screen then acts as a
        // first order.
        arguments?.let { card = it.getParcelable("card") }

        // The address screen reports the chosen shipping address back under this key
        parentFragmentManager.setFragmentResultListener("ADDRESS", this) { _, bundle ->
            bundle.getParcelable<ShippingAddress>("SHIPPING_ADDR")?.let {
                // Results are delivered only once this fragment is started, which is after
                // onViewCreated has set binding and the default addr, so the chosen address
                // overwrites both.
                binding.setAddr(it)
                addr = it
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_order_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOrderCardBinding.bind(view)

        val operator = UserRepo.getOperator()

        // A missing street, city or state becomes an empty string, while the second line and the
        // zip pass through unchanged.
        addr = ShippingAddress(
            street = operator.addressLine1 ?: "",
            street2 = operator.addressLine2,
            city = operator.city ?: "",
            state = operator.state ?: "",
            postalCode = operator.zip,
            country = "US"
        )

        binding.setAddr(addr)
        binding.setUser(cardViewModel.user)

        loadCardDesigns()

        binding.totalErrorView.gone()
        binding.loadingGroup.visible()

        binding.changeAddrButton.configure(
            text = getString(R.string.button_change),
            buttonStyle = ButtonStyle.FLAT
        )
        binding.changeAddrButton.actionButton.setOnClickListener { showToast("NOT IMPLEMENTED") }

        binding.orderCardButton.configure(
            text = getString(R.string.cards_button_order_debit_card)
        )
        binding.orderCardButton.actionButton.setOnClickListener { orderCard("debit") }

        binding.retryButton.configure(
            text = getString(R.string.quiz_button_again)
        )
        binding.retryButton.actionButton.setOnClickListener { loadCardDesigns() }

        // With a card to replace, the button follows the checkbox: ticking enables ordering and
        // unticking disables it again.
        if (card != null) {
            binding.reorderCardCheck.visible()
            binding.orderCardButton.setActionEnabled(false)
            binding.reorderCardCheck.setOnCheckedChangeListener { _, isChecked ->
                binding.orderCardButton.setActionEnabled(isChecked)
            }
        } else {
            binding.reorderCardCheck.gone()
            binding.orderCardButton.setActionEnabled(true)
        }

        val stateHandler = OrderCardStateHandler(this)
        // Each emission of the designs data goes to the state handler while the view exists.
        cardViewModel.designs.observe(viewLifecycleOwner) { stateHandler(it) }
    }

    fun onCreateOptionsMenu(menu: Menu) {}

    /**
     * Each call, including each retry, observes a new result: null shows the error view, and a
     * list shows the content with the first design preselected.
     */
    fun loadCardDesigns() {
        binding.orderContent.gone()
        cardViewModel.observeCardDesigns().observe(viewLifecycleOwner) {
            binding.loadingGroup.gone()
            binding.retryButton.hideLoading()
            it?.let {
                binding.totalErrorView.gone()
                binding.orderContent.visible()
                binding.cardSelector.setDesigns(it)
                binding.cardSelector.selectCard(0)
            } ?: run {
                binding.totalErrorView.visible()
                binding.orderContent.gone()
            }
        }
    }

    fun orderCard(cardType: String) {
        // Uses whichever design the selector holds at the moment of the tap, and addr is either
        // the default or the last chosen address.
        cardViewModel.orderCard(
            cardType = cardType,
            designId = binding.cardSelector.selectedCard.designId,
            shippingAddress = addr
        ).observe(viewLifecycleOwner) {
            // Runs on every emission of the order result, before the handler takes over.
            binding.orderCardButton.hideLoading()
            // Result handling runs with the screen's context, and only while it has one.
            safeUIBlock(OrderCardResultHandler(it, this))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

// The form's variable and design selector under the names this screen and its result handler read
// them by (the binding names them by the layout).
private fun FragmentOrderCardBinding.setAddr(addr: ShippingAddress) = setShippingAddress(addr)
val FragmentOrderCardBinding.cardSelector get() = designSelector
val FragmentOrderCardBinding.purchaseFeeSelection get() = designSelector
