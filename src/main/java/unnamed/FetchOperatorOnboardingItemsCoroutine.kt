/*
 * Fetches the operator onboarding items and stores them in LaunchManager's onboarding items store,
 * clearing it on error.
 */
package unnamed

import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.operatoronboarding.OperatorOnboardingRepo

suspend fun fetchOperatorOnboardingItems() {
    when (val result = OperatorOnboardingRepo.getOperatorOnboardingItems()) {
        is MSResponse.VError -> {
            // Store null so readers see no items rather than stale ones.
            LaunchManager.onboardingItemsStore.update(null)
        }
        is MSResponse.VSuccess -> {
            LaunchManager.onboardingItemsStore.update(result.data as OperatorOnboardingItem?)
        }
    }
}
