/*
 * Tries once to create the operator onboarding item for a conversation and stops the owning
 * service when the outcome is final. A success or an already-exists error marks the onboarding
 * step and stops the service; any other error launches a fresh instance with attempt plus one,
 * until attempt reaches service.maxRetries.
 */
package unnamed

import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItemParam
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.operatoronboarding.OperatorOnboardingRepo
import com.quavora.veryable.utilities.service.OperatorOnboardingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MakeApiCallCoroutine(
    private val conversationId: String,
    private val service: OperatorOnboardingService,
    private val attempt: Int,
) {
    suspend fun makeApiCall() {
        // Create the operator onboarding item
        when (val response = OperatorOnboardingRepo.createOperatorOnboardingItem(OperatorOnboardingItemParam(conversationId))) {
            is MSResponse.VError -> {
                // We stop retrying if the item already exists, but we mark the onboarding step as complete.
                if (response.error?.code == VErrorCode.OPERATOR_ONBOARDING_ITEM_ALREADY_EXISTS) {
                    OperatorOnboardingService.markOnboardingStep(service, conversationId)
                    service.stopSelf()
                } else {
                    // Retries start immediately, with no delay, in a new scope on the computation
                    // dispatcher, so this call returns before the retry runs. For example, with
                    // maxRetries 3, attempt 3 stops the service instead.
                    if (attempt < service.maxRetries) {
                        val scope = CoroutineScope(CoroutineDispatchers.computation)
                        scope.launch { MakeApiCallCoroutine(conversationId, service, attempt + 1).makeApiCall() }
                    } else {
                        service.stopSelf()
                    }
                }
            }
            is MSResponse.VSuccess -> {
                // Item created, so mark the onboarding step and stop the service
                OperatorOnboardingService.markOnboardingStep(service, conversationId)
                service.stopSelf()
            }
            else -> {}
        }
    }
}
