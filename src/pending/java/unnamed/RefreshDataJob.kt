/*
 * Checks for missing unit data and posts the result to the view model's loading flag.
 */
package unnamed

import com.quavora.veryable.repositories.user.UserRepo

class RefreshDataJob(private val viewModel: NotificationRouteViewModel) {

    suspend fun run() {
        viewModel.isLoading.postValue(UserRepo.checkMissingUnitData())
    }
}
