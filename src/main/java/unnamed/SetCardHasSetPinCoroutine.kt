/*
 * Marks one card as having a PIN set by building a new list, with each active item rebuilt around
 * a copy of its card. It flips hasSetPin on the matching copy and posts the list. The cast throws
 * when no item, or no active item, has that id.
 */
package unnamed

suspend fun setCardHasSetPin(viewModel: CardsViewModel, cardId: String) {
    val currentCards = mutableListOf<CardsListItem>()

    viewModel.cards.value?.forEach { item ->
        if (item is CardsListItem.ActiveCardItem) {
            val card = item.card

            currentCards.add(
                CardsListItem.ActiveCardItem(
                    card = card.copy()
                )
            )
        } else {
            currentCards.add(item)
        }
    }

    (currentCards.firstOrNull { it.id == cardId } as CardsListItem.ActiveCardItem).apply {
        card.hasSetPin = true
    }

    viewModel.cards.postValue(currentCards)
}
