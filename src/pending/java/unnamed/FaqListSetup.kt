/*
 * Sets up a FirstBidTutorialFragment's FAQ list when invoked with a Context, turning off change
 * animations, then attaching an OnboardingFaqAdapter over the given FAQs and a linear layout.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quavora.veryable.models.onboarding.OnboardingFAQ

class FaqListSetup (
        private val fragment: FirstBidTutorialFragment,
        private val faqs: List<OnboardingFAQ>,
) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        (fragment.binding.faqRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        with(fragment) {
            // Inside with(fragment), this is the fragment, so the adapter receives the fragment
            // itself.
            binding.faqRecyclerView.adapter =
                    OnboardingFaqAdapter(faqs, ctx, this)
            binding.faqRecyclerView.layoutManager = LinearLayoutManager(ctx)
        }
    }
}
