/*
 * Shows an FAQ screen where each of five article rows, and a "view more" text button, opens a
 * Zendesk Guide screen. onCreateView inflates the layout. onViewCreated binds it and attaches
 * click listeners, and each listener passes the clicked view's context to one of the nested
 * launcher objects. Each launcher is a singleton that can be called like a function with a
 * Context. The help-center launcher opens articles limited to one category id, and each article
 * launcher parses a fixed article id and opens that article.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavora.veryable.R
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

class FaqFragment : BaseFragment2() {

    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFaqBinding
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_faq, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFaqBinding.bind(view)
        // Gives data-binding expressions in the layout a lifecycle, so they can observe LiveData
        // values.
        binding.lifecycleOwner = this
        VryActionButton.configure(binding.buttonViewMore, getString(R.string.more_faqs_button), true, buttonStyle = ButtonStyle.TEXT)
        // The listener goes on the inner actionButton of the configured VryActionButton, not on
        // the wrapper view, so clicks on the button itself start the help center.
        binding.buttonViewMore.actionButton.setOnClickListener({HelpCenterLauncher(it.context)})

        binding.faqArticleOne.setOnClickListener({ViewArticleLauncherOne(it.context)})

        binding.faqArticleTwo.setOnClickListener({ViewArticleLauncherTwo(it.context)})

        binding.faqArticleThree.setOnClickListener({ViewArticleLauncherThree(it.context)})

        binding.faqArticleFour.setOnClickListener({ViewArticleLauncherFour(it.context)})

        binding.faqArticleFive.setOnClickListener({ViewArticleLauncherFive(it.context)})
    }



    /**
     * Implementing (Context) -> Unit lets a listener call the object directly, as
     * HelpCenterLauncher(context).
     */
    object HelpCenterLauncher: (Context) -> Unit{
        override fun invoke(ctx: Context) {
            HelpCenterActivity.builder()
                .withArticlesForCategoryIds(360004820694)
                .show(ctx)

        }
    }



    object ViewArticleLauncherOne: (Context) -> Unit{
        /**
         * The id is parsed with toLongOrNull, so a literal that is not a valid Long would give
         * null and the click would open nothing instead of throwing.
         */
        override fun invoke(ctx: Context) {
            "360059296793".toLongOrNull()?.let {
                ViewArticleActivity.builder(it)
                    .show(ctx)

            }
        }
    }

    object ViewArticleLauncherTwo: (Context) -> Unit{
        override fun invoke(ctx: Context) {
            "4415019070483".toLongOrNull()?.let {
                ViewArticleActivity.builder(it)
                    .show(ctx)

            }
        }
    }

    object ViewArticleLauncherThree: (Context) -> Unit{
        override fun invoke(ctx: Context) {
            "360057478634".toLongOrNull()?.let {
                ViewArticleActivity.builder(it)
                    .show(ctx)

            }
        }
    }

    object ViewArticleLauncherFour: (Context) -> Unit{
        override fun invoke(ctx: Context) {
            "28752725333779".toLongOrNull()?.let {
                ViewArticleActivity.builder(it)
                    .show(ctx)

            }
        }
    }

    object ViewArticleLauncherFive: (Context) -> Unit{
        override fun invoke(ctx: Context) {
            "1500003390001".toLongOrNull()?.let {
                ViewArticleActivity.builder(it)
                    .show(ctx)

            }
        }
    }

}
