/*
 * Builds a per-user coroutine scope: a fresh UserIdentifier is added to the configured scope, then
 * a UserJobContext holding the parent Job and that identifier. getUserId reads the identifier back
 * from this context, and cancelUserJob requires the context's Job to be a UserJob, or its cast
 * throws.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.plus

internal class UserScopeImpl(config: UserScopeConfig) : UserScope, CoroutineScope {
    private val scope: CoroutineScope

    init {
        val userId = UserIdentifier()
        val parentScope: CoroutineScope = config + userId
        val parentJob: Job = config.coroutineContext.job
        val element =
            UserJobContext(JobHolder(parentJob), UserIdentifierHolder(userId))
        scope = parentScope + element
    }

    override fun cancelUserJob(message: String) {
        val userJob: UserJob = coroutineContext[Job] as UserJob
        userJob.cancelUserJob(message)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun getUserId(): UserIdentifier = coroutineContext[UserIdentifier.Key]
        ?: error("no UserIdentifier found")
}
