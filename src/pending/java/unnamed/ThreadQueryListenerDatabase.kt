/*
 * Persists thread message lists that arrive through three result callbacks (v, p and u), all of
 * which forward to onResult, while n, w and s do nothing and M reports success without any work.
 */
package unnamed

import io.getstream.chat.android.models.Message

public class ThreadQueryListenerDatabase(
    messageRepositories: Repositories,
    threadRepositories: Repositories,
) : ThreadQueryListener {
    public val a: MessageDao = messageRepositories
    public val b: ThreadDao = threadRepositories

    public override suspend fun v(
        result: SendResult<List<Message>>,
        parentId: String?,
        limit: Int,
    ) {
        return onResult(result)
    }

    public override suspend fun p(
        limit: Int,
        result: SendResult<List<Message>>,
        parentId: String?,
        firstId: String?,
    ) {
        return onResult(result)
    }

    public override suspend fun u(
        limit: Int,
        result: SendResult<List<Message>>,
        parentId: String?,
        firstId: String?,
    ) {
        return onResult(result)
    }

    /**
     * Returns success for any parentId, null included.
     */
    public override suspend fun M(parentId: String?): SendResult<Unit> {
        return SendResult.Success<Unit>(Unit)
    }

    public override suspend fun n(
        limit: Int,
        parentId: String?,
        firstId: String?,
    ) {
    }

    public override suspend fun w(
        limit: Int,
        parentId: String?,
        firstId: String?,
    ) {
    }

    public override suspend fun s(limit: Int, parentId: String?) {
    }

    /**
     * Results that are not Success are dropped without writing anything.
     */
    public suspend fun onResult(result: SendResult<List<Message>>) {
        if (result !is SendResult.Success) {
            return
        }
        val threads: List<Message> = result.value
        // Each message may map to several entities, which are flattened into one list, e.g. two
        // messages giving one entity each insert two entities. The entities are written before the
        // messages themselves.
        this.b.insertAll(threads.flatMap { message -> MessageMapper.toEntity(message) })
        this.a.insertMessages(threads)
    }
}
