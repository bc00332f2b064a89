/*
 * Finds a usable Context for a fragment through a chain of fallbacks, and runs caller blocks only
 * when one is found. onAttach stores the attach context in hostContext and onDetach clears it, so
 * that field is set only between those two callbacks. contextOrNull tries the fragment's context
 * first, then its activity, then its view's context, and finally hostContext.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class BaseFragment : Fragment() {

    var hostContext: Context? = null

    val contextOrNull: Context?
        get() {
            if (context != null) {
                return context
            }
            if (activity != null) {
                return activity
            }
            // The view's context is tried only while hostContext is null; once hostContext is set,
            // it is returned instead.
            if (hostContext == null) {
                if (view != null && view?.context != null) {
                    return view?.context
                }
            }
            return hostContext
        }

    fun withActivity(block: FragmentActivity.() -> Unit) {
        // The block runs only when a context can be found and the activity is non-null; otherwise
        // the call does nothing.
        if (contextOrNull == null || activity == null) {
            null
        } else {
            activity
        }?.block()
    }

    fun withContext(block: Context.() -> Unit) {
        contextOrNull?.block()
    }

    /** Runs the block with the context while there is one. */
    fun safeUIBlock(block: (Context) -> Unit) {
        contextOrNull?.let(block)
    }

    /**
     * These overrides are final, so subclasses cannot override them.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    final override fun onDetach() {
        // The stored context is cleared before the superclass detach runs.
        hostContext = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hostContext == null) {
            contextOrNull
        }
    }
}
