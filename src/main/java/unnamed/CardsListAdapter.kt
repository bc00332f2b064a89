/*
 * Drives a RecyclerView list of card rows, picking one of three row layouts (active card, inactive
 * card, order offer) from the subclass of each item. submitCards keeps the unfiltered list in
 * cards and displays it, and the Filter later derives what is shown from that saved list using the
 * status named by its constraint string. Active-card rows hook their secure number and CVV fields
 * to vgsShow, register reveal listeners for that card, and set status text, wallet indicator and
 * reorder banner. Order rows check the saved full list to word their button as order or reorder.
 * User actions go out through callbacks, and accountStatus enables or disables the activate and
 * order buttons.
 */
package unnamed

import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.content.res.use
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.cards.CardStatus
import com.quavora.veryable.models.vault.cards.CardType
import com.quavora.veryable.models.vault.main.AccountStatus
import com.verygoodsecurity.vgsshow.VGSOnResponseListener
import unnamed.WalletManager.WalletState

class CardsListAdapter(
    val callbacks: CardsCallbacks,
    val vgsShow: VgsShowHandler,
    val accountStatus: AccountStatus
) : ListAdapter<CardsListItem, RecyclerView.ViewHolder>(CardDiffCallback()), Filterable {
    /**
     * Holds the unfiltered list last passed to submitCards, while the adapter's own list is
     * whatever was last displayed. Both the filter and the order rows read this one, so inactive
     * items still count here while the ACTIVE filter hides them.
     */
    var cards: List<CardsListItem>? = mutableListOf()
    /**
     * Set by performFiltering from its constraint. ACTIVE keeps every item that is not an
     * InactiveCardItem, which means active cards and order items. Any other value keeps only
     * inactive items.
     */
    var statusFilter: CardsFilterStatus = CardsFilterStatus.ACTIVE

    /**
     * Displays the whole list regardless of statusFilter; the filtered view only comes back when
     * the filter runs again.
     */
    fun submitCards(list: List<CardsListItem>?) {
        cards = list
        submitList(list, ListCommitCallback(list, this))
    }

    override fun getFilter(): Filter {
        return CardsFilter()
    }

    inner class CardsFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // valueOf throws IllegalArgumentException unless the constraint is exactly a constant
            // name. A null constraint becomes the text "null" and throws the same way.
            statusFilter = CardsFilterStatus.valueOf(constraint.toString())
            val results = FilterResults()
            // Example: cards [ActiveCardItem, OrderItem, InactiveCardItem] gives the first two for
            // ACTIVE and only the third for any other status. If cards is null, the result values
            // are null.
            val filterList = if (statusFilter == CardsFilterStatus.ACTIVE) {
                cards?.filter { it !is CardsListItem.InactiveCardItem }
            } else {
                cards?.filter { it is CardsListItem.InactiveCardItem }
            }
            results.values = filterList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs with the subset from performFiltering. A null result clears the displayed list,
            // but cards is untouched, so later filtering still starts from the full list.
            submitList(results?.values as List<CardsListItem>?)
        }
    }

    override fun getItemId(position: Int): Long {
        // The item's id is parsed as a number, so an id that is not numeric throws
        // NumberFormatException here.
        return getItem(position).id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the ordinal of a CardsViewType, which onCreateViewHolder indexes back into
        // values(), so the two must stay in step. The -1 for any other item kind cannot be indexed
        // there.
        return when (getItem(position)) {
            is CardsListItem.ActiveCardItem -> CardsViewType.ActiveCard.ordinal
            is CardsListItem.InactiveCardItem -> CardsViewType.InactiveCard.ordinal
            is CardsListItem.OrderItem -> CardsViewType.Order.ordinal
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (CardsViewType.values()[viewType]) {
            CardsViewType.ActiveCard -> {
                val binding = RowActiveCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ActiveCardViewHolder(binding)
            }
            CardsViewType.InactiveCard -> {
                val binding = RowInactiveCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InactiveCardViewHolder(binding)
            }
            CardsViewType.Order -> {
                val binding = RowOrderCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                OrderCardViewHolder(binding)
            }
        }
    }

    /**
     * Each branch casts getItem to the subclass that matches the holder. This holds only because
     * getItemViewType and onCreateViewHolder pair every item subclass with one holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActiveCardViewHolder -> {
                val item = getItem(position) as CardsListItem.ActiveCardItem
                val card = item.card
                val walletStates = item.walletStates

                // Subscribes both secure fields under this card's id so vgsShow can fill them,
                // then sets up either the virtual layout with its masking and copy button or the
                // physical layout.
                fun bindVgsShow() {
                    val viewModel = vgsShow
                    val binding = holder.binding

                    binding.card = card
                    // INVISIBLE keeps the icon's space in the row layout, unlike gone().
                    binding.moreIcon.apply { if (card.status == CardStatus.INACTIVE) visibility = View.INVISIBLE else visible() }
                    viewModel.subscribe(binding.vgsCardNumber, card.id)
                    viewModel.subscribe(binding.vgsCvv, card.id)

                    val context = binding.root.context
                    // Each row's listeners are kept under its card, so binding a row leaves the
                    // other rows' listeners in place.
                    val listeners = mutableListOf<VGSOnResponseListener>().also { viewModel.responseListeners.value[card.id] = it }
                    // Binding the same card again puts a fresh list under its id, so listeners
                    // from an earlier bind of that card are dropped.
                    val cardNumberRevealAction = CardNumberRevealAction(holder, card, context)
                    listeners.add(CardNumberResponseListener(cardNumberRevealAction))
                    val cardCvvRevealAction = CvvRevealAction(holder, card)
                    listeners.add(CvvResponseListener(cardCvvRevealAction))

                    if (card.type == CardType.VIRTUAL) {
                        // hasSetPin is nullable, and both null and false show the second info
                        // text.
                        if (card.hasSetPin == true) binding.cardInfoText2.gone() else binding.cardInfoText2.visible()
                        binding.virtualCardLayout.visible()
                        binding.physicalCardLayout.gone()

                        // Needs exactly 16 digits. For example, 1234567812345678 becomes "1234
                        // 5678  1234  5678", with two spaces between groups.
                        binding.vgsCardNumber.addTransformationRegex(Regex("(\\d{4})(\\d{4})(\\d{4})(\\d{4})"), "$1  $2  $3  $4")
                        binding.vgsCardNumber.setSecureTextSymbol('X')
                        binding.vgsCardNumber.isSecureText = false
                        // In that formatted text, 0..3, 6..9 and 12..15 are the first three digit
                        // groups, which leaves positions 18..21, the last four digits, out of the
                        // ranges.
                        binding.vgsCardNumber.setSecureTextRange(
                            arrayOf(0..3, 6..9, 12..15)
                        )

                        binding.vgsCvv.setSecureTextSymbol('X')
                        binding.vgsCvv.isSecureText = false

                        binding.copyNumber.setOnClickListener(
                            CopyCardNumberListener(
                                holder,
                                callbacks,
                                card,
                                context
                            )
                        )
                    } else {
                        // Physical cards get no copy button or secure field setup; only the
                        // layouts are switched.
                        binding.cardInfoText2.gone()
                        binding.virtualCardLayout.gone()
                        binding.physicalCardLayout.visible()
                    }
                }

                fun bindCardMoreOptions() {
                    val cb = callbacks
                    val binding = holder.binding
                    val btn = binding.moreIcon

                    // The listener is attached even when bindVgsShow has made the icon invisible
                    // for an inactive card.
                    btn.setOnClickListener(MoreIconClickListener(cb, card, holder))
                }

                fun bindCardStatus() {
                    val binding = holder.binding
                    val context = binding.root.context

                    // A physical card's status text depends on its state, and inactive cards also
                    // show a shipping address and an activate button.
                    // Rows are recycled, so views shown for an inactive card are hidden again first.
                    binding.shippingAddr.gone()
                    binding.activateCardButton.gone()
                    // The when branches both choose the text and show or hide views as side
                    // effects. Example: a physical INACTIVE card shows its address, shows an
                    // activate button enabled only for an OPEN account, and yields the inactive
                    // message with its formatted createdDate.
                    val cardStatus = if (card.type == CardType.PHYSICAL) {
                        when (card.status) {
                            CardStatus.INACTIVE -> {
                                binding.shippingAddr.apply {
                                    visible()
                                    setBody(card.formattedAddr)
                                }

                                binding.activateCardButton.apply {
                                    visible()
                                    configure(
                                        context.getString(R.string.cards_button_activate),
                                        enabled = accountStatus == AccountStatus.OPEN,
                                        buttonStyle = ButtonStyle.TEXT
                                    )
                                    actionButton.setOnClickListener(
                                        ActivateCardClickListener(
                                            callbacks,
                                            card
                                        )
                                    )
                                }

                                context.getString(
                                    R.string.cards_message_physical_card_inactive,
                                    DateFormatter.formatDate(card.createdDate, true)
                                )
                            }
                            // A frozen physical card uses the same message as a frozen virtual
                            // card.
                            CardStatus.FROZEN -> context.getString(R.string.cards_message_virtual_frozen)
                            else -> {
                                // Any other physical status counts as active. A null hasSetPin is
                                // treated as no PIN and asks the user to set one.
                                if (card.hasSetPin == true) {
                                    context.getString(R.string.cards_message_physical_card_active)
                                } else {
                                    context.getString(R.string.cards_message_ready_set_pin)
                                }
                            }
                        }
                    } else {
                        // The background is set on both branches because a recycled row may still
                        // carry the other card's frozen or normal background.
                        if (card.status == CardStatus.FROZEN) {
                            binding.virtualCardLayout.background =
                                getDrawable(context, R.drawable.virtual_card_background_frozen)
                            context.getString(R.string.cards_message_virtual_frozen)
                        } else {
                            binding.virtualCardLayout.background =
                                getDrawable(context, R.drawable.virtual_card_background)
                            context.getString(R.string.cards_message_virtual_card)
                        }
                    }

                    binding.cardStatusText.text = cardStatus
                }

                fun bindCardWallets() {
                    val wallets = walletStates
                    val binding = holder.binding
                    val context = binding.root.context
                    val layout = binding.walletIndicatorLayout
                    val gpayIndicator = binding.gpayIndicator
                    val loader = binding.walletLoader
                    val walletStatus = binding.walletStatusText

                    // Checks run in priority order: GOOGLE_UNAVAILABLE, then LOADING, then ERROR,
                    // then an empty set, then anything else. Example: {LOADING, GOOGLE} shows the
                    // loader and no Google Pay icon, because LOADING is checked first.
                    if (card.status != CardStatus.INACTIVE) {
                        if (wallets.contains(WalletState.GOOGLE_UNAVAILABLE)) {
                            layout.gone()
                        } else if (wallets.contains(WalletState.LOADING)) {
                            layout.visible()
                            loader.visible()
                            gpayIndicator.gone()
                            walletStatus.apply {
                                text = context.getString(R.string.cards_fetching_wallet)
                                // Each text color comes from a theme attribute, with magenta as
                                // the fallback when the theme lacks that attribute. use recycles
                                // the TypedArray after the read.
                                setTextColor(context.obtainStyledAttributes(intArrayOf(R.attr.colorOnSurfaces)).use { it.getColor(0, Color.MAGENTA) })
                            }
                        } else if (wallets.contains(WalletState.ERROR)) {
                            layout.visible()
                            loader.gone()
                            gpayIndicator.gone()
                            walletStatus.apply {
                                text = context.getString(R.string.cards_error_fetching_wallet)
                                setTextColor(context.obtainStyledAttributes(intArrayOf(R.attr.colorRedText)).use { it.getColor(0, Color.MAGENTA) })
                            }
                        } else if (wallets.isEmpty()) {
                            layout.visible()
                            loader.gone()
                            gpayIndicator.gone()
                            walletStatus.apply {
                                text = context.getString(R.string.cards_no_wallet)
                                setTextColor(context.obtainStyledAttributes(intArrayOf(R.attr.colorOnSurfaces)).use { it.getColor(0, Color.MAGENTA) })
                            }
                        } else {
                            layout.visible()
                            loader.gone()
                            // In this last branch the "added" text shows for any remaining states,
                            // but the Google Pay icon only appears when GOOGLE is among them.
                            if (wallets.contains(WalletState.GOOGLE)) gpayIndicator.visible()
                            else gpayIndicator.gone()
                            walletStatus.apply {
                                text = context.getString(R.string.cards_added_wallet)
                                setTextColor(context.obtainStyledAttributes(intArrayOf(R.attr.colorOnSurfaces)).use { it.getColor(0, Color.MAGENTA) })
                            }
                        }
                    } else {
                        // Inactive cards of any type hide the whole wallet area.
                        layout.gone()
                    }
                }

                fun showReorder() {
                    val cb = callbacks
                    val context = holder.binding.root.context

                    // This is the same case in which bindCardStatus shows the activate button and
                    // shipping address.
                    val shouldReorder = card.status == CardStatus.INACTIVE
                        && card.type == CardType.PHYSICAL

                    val banner = holder.binding.cardReorderBanner
                    if (shouldReorder) {
                        banner.visible()

                        banner.bind(
                            title = context.getString(R.string.card_didnt_receive_title),
                            description = context.getString(R.string.card_didnt_receive_description),
                            backgroundColor = R.attr.colorThor3,
                            buttonProperties = BannerButton(ButtonVariant.BLACK, context.getString(R.string.reorder_card_button))
                        )

                        banner.setButtonListener { cb.orderPhysicalCard(card) }
                    } else {
                        banner.gone()
                    }
                }

                bindVgsShow()
                bindCardMoreOptions()
                bindCardStatus()
                bindCardWallets()
                showReorder()
            }

            is InactiveCardViewHolder -> {
                val card = (getItem(position) as CardsListItem.InactiveCardItem).card
                val binding = holder.binding
                val context = binding.root.context

                // Only type and last four digits are shown, with no secure fields or listeners for
                // inactive rows.
                binding.inactiveCardTitle.text = if (card.type == CardType.PHYSICAL) {
                    context.getString(R.string.cards_header_physical_card_w_num, card.lastFourDigits)
                } else {
                    context.getString(R.string.cards_header_virtual_card_w_num, card.lastFourDigits)
                }
                // closedText is a string resource id on the status value, so each status supplies
                // its own closed wording.
                binding.inactiveCardStatus.text = context.getString(card.status.closedText)
            }

            is OrderCardViewHolder -> {
                val item = getItem(position) as CardsListItem.OrderItem
                val cardType = item.type
                val points = item.points

                // An inactive card of the same type turns the order into a reorder
                val inactiveCard = cards?.firstOrNull {
                    // This searches the saved full list, not the displayed one, so the reorder
                    // wording still applies while the ACTIVE filter hides the inactive card.
                    it is CardsListItem.InactiveCardItem && it.card.type == cardType
                } != null

                val binding = holder.binding
                binding.type = cardType
                val context = binding.root.context
                val isPhysical = cardType == CardType.PHYSICAL

                binding.apply {
                    // A cost of zero or below shows the free wording.
                    if (item.cost > 0) {
                        orderCardCost.text = context.getString(R.string.cards_message_physical_card_cost)
                    } else {
                        orderCardCost.text = context.getString(R.string.cards_message_physical_card_cost_free)
                    }

                    val iconColorAttr = if (isPhysical) R.attr.colorPrimaryFill else R.attr.colorSecondaryFill
                    val icon = getDrawable(context, R.drawable.ic_check_circle).apply {
                        // Converts 16 dp to pixels. For example, a density of 2.75 gives 44 px,
                        // and toInt drops any fraction.
                        val size = (16 * root.resources.displayMetrics.density).toInt()
                        this?.setBounds(0, 0, size, size)
                        // getDrawable can return null, so bounds and tint are only applied to a
                        // real drawable. A null icon leaves the three labels without one.
                        if (this != null) {
                            setTint(context.obtainStyledAttributes(intArrayOf(iconColorAttr)).use { it.getColor(0, Color.MAGENTA) })
                        }
                    }

                    orderCardTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                    orderCardLabel2.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
                    orderCardLabel3.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)

                    // Example: a physical offer with an inactive physical card in cards gives the
                    // physical reorder text, and a virtual offer with none gives the virtual order
                    // text.
                    val buttonText = if (inactiveCard) {
                        if (isPhysical) R.string.cards_button_reorder_card
                        else R.string.cards_button_reorder_virtual_card
                    } else {
                        if (isPhysical) R.string.cards_button_order_card
                        else R.string.cards_button_order_virtual_card
                    }

                    // The button is enabled only while the account is OPEN, whatever the item
                    // holds.
                    orderCardButton.configure(
                        context.getString(buttonText),
                        accountStatus == AccountStatus.OPEN
                    )
                    orderCardButton.actionButton.setOnClickListener(OrderCardClickListener(cardType, callbacks))

                    // Zero points hides the label. Otherwise the plural form is chosen by points,
                    // and points is also passed as the format argument.
                    if (points == 0) {
                        orderCardPoints.gone()
                    } else {
                        orderCardPoints.apply {
                            visible()
                            text = context.resources.getQuantityString(R.plurals.points, points, points)
                        }
                    }
                }
            }
        }
    }
}
