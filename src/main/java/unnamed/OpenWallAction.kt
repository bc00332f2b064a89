/*
 * Opens an external page whose last path segment is the current user's id.
 */
package unnamed

import android.content.Context
import com.quavora.veryable.repositories.user.UserRepo

object OpenWallAction : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        ctx.openLink("https://wall.besitos.ai/v2/YOUR_WALL_ID/${UserRepo.getUserId()}")
    }
}
