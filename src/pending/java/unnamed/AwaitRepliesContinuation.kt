/*
 * Delegates reply loading for a parent message to a loader built from this client and scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun ChatClient2.awaitReplies(
    scope: CoroutineScope,
    parentMessageId: String,
    replyLimit: Int,
    ignoreCache: Boolean
): Any? {
    return replyLoader(this, scope).loadReplies(parentMessageId, replyLimit, ignoreCache)
}
