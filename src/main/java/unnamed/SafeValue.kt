package unnamed

import androidx.lifecycle.LiveData

/** The text a field's LiveData holds, or "" while it holds none. */
fun <T : String?> LiveData<T>.safeValue(): String = value ?: ""
