package unnamed

import com.quavora.veryable.R

/** The name the notification's receiver, service and adapter give the route ([Route]). */
typealias ScreenState = Route

/** The title of a route's screen: its titleRes, the app's name for the routes without one. */
val Route.titleRes: Int
    get() = runCatching { javaClass.getField("titleRes").getInt(this) }.getOrDefault(R.string.app_name)

/** The routes that the Vault follows. */
fun Route.isActive(): Boolean = this is Route.TransferState
