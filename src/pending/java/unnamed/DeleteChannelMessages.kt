/*
 * When invoked, passes the cid given at construction to repository.b.g.
 */
package unnamed

class DeleteChannelMessages(
    private val repository: DatabaseMessageRepository,
    private val cid: String,
) {
    suspend operator fun invoke() {
        repository.b.g(cid)
    }
}
