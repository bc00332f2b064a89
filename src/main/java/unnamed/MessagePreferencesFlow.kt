/*
 * Builds a request body from the current user id with user type "operator" and fetches message
 * preferences from NotificationRepo. It emits the response data to the LiveData, or null on an
 * error response.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.notification.NotificationRepo
import com.quavora.veryable.repositories.user.UserRepo

/**
 * Gets user message preferences.
 */
suspend fun LiveDataScope<Any?>.getMessagePreferences() {
    val postBody: HashMap<String, Any> =
        HashMap()
    val userId: Int = UserRepo.userId
    postBody["userId"] = userId
    postBody["userType"] = "operator"

    when (val messagePrefs = NotificationRepo.getMessagePrefs(postBody)) {
        is MSResponse.VError -> {
            emit(null)
        }
        is MSResponse.VSuccess -> {
            val response = messagePrefs.data
            emit(response)
        }
    }

}
