/*
 * Loads and saves message preferences for the settings screen. Each call returns a new LiveData
 * whose block runs when it first gets an active observer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.quavora.veryable.models.notification.settings.NotificationSetting
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.notification.NotificationRepo
import com.quavora.veryable.repositories.notification.helper.UpdateMessagePrefsParam
import com.quavora.veryable.repositories.user.UserRepo

/** The operator's message preferences: loaded once per call, one toggle saved per call (null on failure). */
class NotificationSettingsViewModel : ViewModel() {

    /**
     * The builder is typed Any? and cast unchecked, so observers receive whatever
     * getMessagePreferences emits as NotificationSetting?.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadSettings(): LiveData<NotificationSetting?> =
        liveData<Any?> { getMessagePreferences() } as LiveData<NotificationSetting?>

    /** Switches the setting of this message type ("email"/"push") and category; the server answers with all settings. */
    fun saveSetting(type: String, category: String): LiveData<NotificationSetting?> = liveData {
        val param = UpdateMessagePrefsParam(userId = UserRepo.userId, messageType = type, messageCategory = category)
        // runCatching turns a thrown call into a failure result, which toMSResponse maps under the
        // given name and parameter text.
        val response = runCatching { NotificationRepo.api.toggleMessagePrefs(param) }.toMSResponse("toggleMessagePrefs", param.toString())
        // Only a VSuccess yields data; any other response, failures included, emits null.
        emit((response as? MSResponse.VSuccess)?.data)
    }
}
