/*
 * The body is shown as styled text through Html.fromHtml, so images, tables and scripts are not
 * rendered. The SDK's article screen shows the article in a web view.
 */
package zendesk.support.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the help-center SDK's article screen (not served): shows the article's title and
 * body as the help center answers them, or a line saying it could not be loaded.
 */
class ViewArticleActivity : AppCompatActivity() {
    lateinit var titleView: TextView
    lateinit var bodyView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleView = TextView(this)
        bodyView = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(bodyView)
        })
        HelpCenterClient.article(intent.getLongExtra(EXTRA_ARTICLE_ID, 0L)) { json ->
            val article = json?.optJSONObject("article")
            if (article == null) {
                titleView.text = "This article could not be loaded."
            } else {
                titleView.text = article.optString("title")
                bodyView.text = Html.fromHtml(article.optString("body"), Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    class Builder(private val articleId: Long) {
        fun show(context: Context) {
            context.startActivity(Intent(context, ViewArticleActivity::class.java).putExtra(EXTRA_ARTICLE_ID, articleId))
        }
    }

    companion object {
        const val EXTRA_ARTICLE_ID = "article_id"

        @JvmStatic
        fun builder(articleId: Long) = Builder(articleId)
    }
}
