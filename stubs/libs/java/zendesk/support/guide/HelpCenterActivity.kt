/*
 * Each category's articles are added in whatever order its read answers, with no category headings
 * and no search. A failed read adds nothing and shows no error. The SDK's help center groups
 * articles under their sections and offers search.
 */
package zendesk.support.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the help-center SDK's article list (not served): the articles of the given
 * categories, one line each, opening the article when tapped; a contact-us button (when asked for)
 * opens the support conversation.
 */
class HelpCenterActivity : AppCompatActivity() {
    lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(list)
        if (intent.getBooleanExtra(EXTRA_CONTACT_US, false)) {
            list.addView(android.widget.Button(this).apply {
                text = "Contact us"
                setOnClickListener { zendesk.android.Zendesk.instance.messaging.showMessaging(context) }
            })
        }
        for (categoryId in intent.getLongArrayExtra(EXTRA_CATEGORY_IDS) ?: LongArray(0)) {
            HelpCenterClient.articles(categoryId) { json ->
                val articles = json?.optJSONArray("articles") ?: return@articles
                for (i in 0 until articles.length()) {
                    val article = articles.getJSONObject(i)
                    list.addView(TextView(this).apply {
                        text = article.optString("title")
                        setOnClickListener { ViewArticleActivity.builder(article.getLong("id")).show(context) }
                    })
                }
            }
        }
    }

    class Builder {
        private var categoryIds = LongArray(0)
        private var contactUs = false

        fun withArticlesForCategoryIds(vararg ids: Long): Builder = apply { categoryIds = ids }

        fun showContactUsButton(show: Boolean): Builder = apply { contactUs = show }

        fun show(context: Context) {
            context.startActivity(Intent(context, HelpCenterActivity::class.java).putExtra(EXTRA_CATEGORY_IDS, categoryIds).putExtra(EXTRA_CONTACT_US, contactUs))
        }
    }

    companion object {
        const val EXTRA_CATEGORY_IDS = "category_ids"
        const val EXTRA_CONTACT_US = "contact_us"

        @JvmStatic
        fun builder() = Builder()
    }
}
