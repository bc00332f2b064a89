package unnamed

import android.content.Context
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback

/**
 * Actions the onboarding steps run with their context (written from the steps' calls).
 */
object ContextHelper {
    /** Moves the onboarding host the given number of steps on. */
    @JvmStatic
    fun navigate(context: Context, steps: Int) {
        repeat(steps) { (context as? OnBoardingCallback)?.nextOnBoardingPage() }
    }
}
