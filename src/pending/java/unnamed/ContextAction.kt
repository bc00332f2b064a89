/*
 * Function object that passes the given Context to ContextHandler.handle.
 */
package unnamed

import android.content.Context

object ContextAction : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        ContextHandler.handle(ctx)
    }
}
