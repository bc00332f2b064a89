/*
 * Calls showMessaging on MessagingSdk's shared instance with the given context.
 */
package unnamed

import android.content.Context

object MessagingLauncher : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        MessagingSdk.instance.messaging.showMessaging(ctx)
    }
}
