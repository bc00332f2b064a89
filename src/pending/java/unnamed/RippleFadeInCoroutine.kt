/*
 * Fades a ripple in by starting three parallel alpha animations to full opacity on the caller's
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun RippleAnimation.fadeIn(scope: CoroutineScope): Job {
    scope.launch {
        primaryAlpha.animateTo(
            1f,
            tween(75, easing = EaseOut)
        )
    }

    scope.launch {
        secondaryAlpha.animateTo(
            1f,
            tween(225, easing = LinearEasing)
        )
    }

    // Only this job is returned, so cancelling it leaves the other two fades running.
    return scope.launch {
        tertiaryAlpha.animateTo(
            1f,
            tween(225, easing = EaseOut)
        )
    }
}
