/*
 * Fetches the background check, forcing a refresh if asked, and posts it to the onboarding view
 * model.
 */
package unnamed

import com.quavora.veryable.repositories.bgcheck.BgCheckRepo

class BgCheckLoader(
  val viewModel: OnboardingViewModel,
  val forceRefresh: Boolean
) {
  suspend fun load() {
    viewModel.bgCheckLiveData.postValue(BgCheckRepo.getBackgroundCheck(forceRefresh))
  }
}
