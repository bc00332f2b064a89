/*
 * Feeds other streams into a MediatorLiveData: one helper adapts a Flow and detaches it when the
 * context's Job ends, and the other recomputes one value from two LiveData sources whenever either
 * emits.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Without a Job in the context, the flow source stays attached.
 */
fun <T> MediatorLiveData<T>.bindFlowToLiveData(context: CoroutineContext, source: Flow<T>, observer: Observer<T>) {
    val liveDataSource = source.asLiveData(context)
    addSource(liveDataSource, observer)
    // Detach the flow-backed source once the context's job completes
    context[Job]?.invokeOnCompletion { removeSource(liveDataSource) }
}

fun <T, R> LiveData<T?>.combineLiveData(liveData: LiveData<R?>, block: (T?, R?) -> Any?) =
    MediatorLiveData<Any?>().apply {
        // Both current values are read, so an unset side arrives as null, e.g. left emits 3 first,
        // giving block(3, null).
        val leftCombiner: (T?) -> Unit = { _: T? -> value = block(this@combineLiveData.value, liveData.value) }
        addSource(this@combineLiveData, leftCombiner)
        val rightCombiner: (R?) -> Unit = { _: R? -> value = block(this@combineLiveData.value, liveData.value) }
        addSource(liveData, rightCombiner)
    }
