/*
 * An interface that maps an Int count state to a flow of InitialState, with shared unpaged and
 * paged instances.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ItemFlowSource {
    fun observeIndex(countState: StateSource<Int>): Flow<InitialState>

    companion object {
        @JvmField
        val instance = ItemFlowSourceWithoutPage(0)

        @JvmField
        val pagedInstance = ItemFlowSourceWithPage(0)
    }
}
