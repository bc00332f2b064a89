package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Signs [jwt] into the messaging session (stand-in, see ZendeskSession), then calls [onSuccess];
 * a blank token calls [onFailure]. Run on a scope through [CoroutineBuilders.launch].
 */
class LoginTask(
    private val session: ZendeskSession,
    private val jwt: String?,
    private val onSuccess: (ZendeskUser) -> Unit,
    private val onFailure: (Throwable) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (jwt.isNullOrBlank()) {
            onFailure(IllegalArgumentException("No messaging token"))
        } else {
            val user = ZendeskUser(jwt)
            session.user = user
            zendesk.android.Zendesk.instance.loginUser(jwt)
            onSuccess(user)
        }
        return Unit
    }
}
