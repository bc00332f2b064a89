/*
 * Suspending ChannelFlow extension that passes the scope to g.
 */
package unnamed

internal suspend fun ChannelFlow<Any?>.collectToFun(
	scope: ie8
) = g(scope)
