package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.quavora.veryable.models.config.Config
import com.quavora.veryable.models.onboarding.MissingAgreements
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.config.ConfigRepo
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.user.UserRepo
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Filters
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** MainActivity's state: the Vault checks, the config refresh and the chat badge. */
class MainViewModel : ViewModel() {

    /** Set from the "isSignedUp" extra: the operator arrived here straight from sign-up. */
    var isSignedUp = false

    val unreadChatCount = MutableLiveData<Int?>()

    /** The prerequisites (Vault application status, Vault access), or null when they can't be had. */
    fun fetchPrereqs(): LiveData<Prereqs?> = liveData {
        emit((OnBoardingRepo.getPreReqs() as? MSResponse.VSuccess)?.data)
    }

    /** The bank-partner agreements still to sign before the Vault entrance. */
    fun fetchVaultOnboarding(): LiveData<MissingAgreements?> = liveData {
        emit((OnBoardingRepo.getBankPartnerAgreements() as? MSResponse.VSuccess)?.data)
    }

    fun refreshConfig(): LiveData<Config> = liveData { emit(ConfigRepo.getConfig()) }

    /** Nothing is kept after a failed Vault check: fetchPrereqs asks the server on every Vault tap. */
    fun onVaultError() {
    }

    /**
     * The unread messages of the operator's chat channels, counted by the chat client once the
     * operator's chat user is connected; null (no badge) when it can't connect or read them.
     */
    fun fetchUnreadChatCount() {
        MainScope().launch {
            ChatConnector.connect(UserRepo.shouldConnectToStream(), {
                StreamChatClient.instance().queryChannels(Filters.and(Filters.`in`("members", listOf(UserRepo.streamId))), 30).enqueue { result ->
                    unreadChatCount.value = ((result as? QueryChannelsResult.Success)?.value as? List<*>)?.sumOf { (it as Channel).unreadCount }
                }
            }, { unreadChatCount.value = null })
        }
    }
}
