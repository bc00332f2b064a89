/*
 * Turns a push's JSON fields into a route with Moshi, and for a suspended route swaps in the
 * suspension parsed from the same fields.
 */
package unnamed

import com.quavora.veryable.models.suspension.Suspension
import com.quavora.veryable.network.ApiRetrofit
import org.json.JSONObject

/**
 * Reads a push's data (OneSignal's additionalData) as the route it opens, as the notification feed
 * reads a notification's (RouteJsonAdapter); a suspended route carries the push's "suspension".
 * Null when the data names no route.
 */
object ScreenParser {
    fun parse(fields: JSONObject): ScreenState? {
        // Malformed or route-less data makes runCatching return null rather than throw.
        val route = runCatching { ApiRetrofit.moshi.adapter(Route::class.java).fromJson(fields.toString()) }.getOrNull()
        val suspension = fields.optJSONObject("suspension")
            ?.let { runCatching { ApiRetrofit.moshi.adapter(Suspension::class.java).fromJson(it.toString()) }.getOrNull() }
        // A suspended route is rebuilt around the parsed suspension; when that object is absent or
        // unreadable, the route comes back as parsed.
        return if (route is Route.SuspendedState && suspension != null) Route.SuspendedState(suspension, 0) else route
    }
}
