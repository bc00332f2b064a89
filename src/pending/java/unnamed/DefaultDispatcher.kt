package unnamed

/**
 * Shared default dispatcher; it is a singleton backed by the shared scheduler, so it must never be
 * closed.
 */
internal object DefaultDispatcher : SchedulerDispatcher(
	MAX_WORKER_KEEP_ALIVE_NS,
	SCHEDULER_NAME,
	CORE_POOL_SIZE,
	MAX_POOL_SIZE,
) {

	override fun close() {
		// Closing would shut down the scheduler every user of Dispatchers.Default relies on.
		throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
	}

	override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
		parallelism.checkParallelism()
		// Asking for at least the core pool size gives back this dispatcher itself.
		return if (parallelism >= CORE_POOL_SIZE) this else super.limitedParallelism(parallelism)
	}

	override fun toString(): String =
		"Dispatchers.Default"
}
