/*
 * Navigator for activity destinations that starts nothing: navigate always throws, naming the
 * destination id, and popping finishes the activity found by unwrapping the constructor's context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Navigator for activity destinations.
 */
@Navigator.Name("activity")
public open class ActivityNavigator(
    context: Context
) : Navigator<ActivityNavigator.ActivityDestination>() {
    /**
     * Follows baseContext through nested ContextWrappers and keeps the first Activity; a chain
     * that ends without one leaves this null.
     */
    private val activity: Activity? = generateSequence(context)
        { if (it is ContextWrapper) it.baseContext else null }
        .firstOrNull { it is Activity } as Activity?

    /**
     * NavDestination for ActivityNavigator
     */
    public class ActivityDestination(navigator: Navigator<out ActivityDestination>) :
        NavDestination(navigator) {
        // Equal only to another ActivityDestination that the parent class also judges equal.
        override fun equals(other: Any?): Boolean {
            if (other !is ActivityDestination) return false
            return super.equals(other)
        }

        override fun hashCode(): Int {
            // Scales the parent's hash by 961; equal destinations still share a hash because
            // equality also comes from the parent.
            return super.hashCode() * 961
        }

        override fun toString(): String {
            return super.toString()
        }
    }

    final override fun createDestination(): ActivityDestination {
        return ActivityDestination(this)
    }

    final override fun navigate(
        destination: ActivityDestination
    ): NavDestination {
        throw IllegalStateException(
            "Destination ${destination.id} does not have an Intent " +
                "set.")
    }

    /**
     * Returns true after finishing the found activity, or false when the context led to no
     * activity.
     */
    final override fun popBackStack(): Boolean {
        val a = activity
        if (a != null) {
            a.finish()
            return true
        }
        return false
    }
}
