/*
 * Invoked with each card-design update: any non-null list, even an empty one, pushes the view
 * model's order info into the form's binding, while null leaves the form as it is.
 */
package unnamed

import com.quavora.veryable.models.vault.cards.CardDesign

/**
 * The order form's answer to the card designs as they load (OrderCardFragment observes them):
 * once there are designs to pick from, the form shows what the card costs, as the cards list gave it.
 */
class OrderCardStateHandler(private val fragment: OrderCardFragment) : (List<CardDesign>?) -> Unit {
    override fun invoke(designs: List<CardDesign>?) {
        if (designs != null) fragment.binding.setOrderInfo(fragment.cardViewModel.orderInfo)
    }
}
