/*
 * Turns the user's authentication type into an Authorization header value: a bearer token, basic
 * credentials, or an empty string otherwise.
 */
package unnamed

import okhttp3.Credentials
import zendesk.conversationkit.android.model.User
import zendesk.conversationkit.android.model.AuthenticationType

fun User.authorizationHeader() = when (val auth = b()) {
    is AuthenticationType.a_2 -> "Bearer " + auth.a
    is AuthenticationType.b -> Credentials.basic(a_4, auth.a)
    else -> ""
}
