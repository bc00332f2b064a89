/*
 * Looks up a card's payload through CardsRepo and emits it into the LiveData scope, or emits null
 * when the repository returns an error.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.cards.CardsRepo

class PayloadCollector(private val cardId: String, private val cardType: String, private val cardStatus: String) {
    suspend fun collect(scope: LiveDataScope<String?>) {
        when (val response = CardsRepo.getPayload(cardId, cardType, cardStatus)) {
            is MSResponse.VError -> {
                scope.emit(null)
            }
            is MSResponse.VSuccess -> {
                // A success whose data is null also emits null.
                scope.emit(response.data?.payload)
            }
        }
    }
}
