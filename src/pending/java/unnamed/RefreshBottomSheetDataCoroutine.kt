/*
 * Reloads onboarding prerequisites through the repository; the returned value is discarded, so any
 * effect comes from the repository.
 */
package unnamed

import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import kotlinx.coroutines.CoroutineScope

class RefreshBottomSheetDataCoroutine : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        OnBoardingRepo.getPreReqs()
    }
}
