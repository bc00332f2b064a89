/*
 * Runs a block as a prioritized mutation. A new mutation replaces and cancels the current one
 * unless the current one has higher priority. It then runs under the shared mutex and removes
 * itself from currentMutator when it finishes.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal class MutateWithAction<T, R>(
    private val mutatorMutex: MutatorMutex,
    private val mutexState: MutexState,
    private val block: suspend T.() -> R,
    private val initialValue: T
) {

    suspend fun execute(scope: CoroutineScope): R {
        val job = scope.coroutineContext[Job]!!
        val mutator =
            MutexState.Mutation(mutatorMutex, job)

        priorityMutex@ while (true) {
            val oldPriorityMutator = mutexState.currentMutator.get()
            // A caller with lower priority fails at once. Equal priority still takes over, because
            // only a strictly lower priority is refused.
            if (oldPriorityMutator != null &&
                mutator.priority < oldPriorityMutator.priority
            ) {
                throw CancellationException(
                    "Current mutation had a higher priority"
                )
            }
            // If another mutation was swapped in after the read, compare-and-set fails and the
            // loop tries again.
            if (mutexState.currentMutator
                    .compareAndSet(oldPriorityMutator, mutator)
            ) {
                // The displaced mutation's job is cancelled before this one waits for the mutex.
                oldPriorityMutator?.job?.cancel(
                    MutationInterruptedException(
                        "Mutation interrupted"
                    )
                )
                break@priorityMutex
            }
        }

        mutexState.mutex.withLock {
            try {
                return block(initialValue)
            } finally {
                // Clears currentMutator only while it still holds this mutation. If a newer
                // mutation has replaced it, the loop exits and leaves that one in place.
                var oldPriorityMutator: MutexState.Mutation?
                do {
                    oldPriorityMutator = mutexState.currentMutator.get()
                } while (!mutexState.currentMutator.compareAndSet(
                        mutator,
                        null
                    ) && oldPriorityMutator == mutator
                )
            }
        }
    }
}
