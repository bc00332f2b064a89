/*
 * Emits the result of UserRepo.shouldConnectToStream into the LiveData builder scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.repositories.user.UserRepo

suspend fun LiveDataScope<String?>.getTokenOrFetch() {
    emit(UserRepo.shouldConnectToStream())
}
