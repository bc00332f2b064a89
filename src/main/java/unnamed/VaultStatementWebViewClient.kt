/*
 * When the page finishes loading, sends the WebView's content to the system print service as a job
 * named after the statement period. The print work runs inside the listener's runWithActivity
 * block. It refuses a finishing or destroyed activity by throwing. Exceptions that reach the catch
 * are recorded with NewRelic only when CrashReportingConfig.isActive; otherwise they are dropped
 * silently.
 */
package unnamed

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.models.vault.statements.VaultStatement

class VaultStatementWebViewClient(private val listener: StatementsListFragment, private val statement: VaultStatement, private val webView: WebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        try {
            listener.runWithActivity { atc ->
                if (atc.isFinishing || atc.isDestroyed)
                    throw Exception("Not attached to an activity")
                val printManager = atc.getSystemService(Context.PRINT_SERVICE) as PrintManager
                val jobName = "Vault Statement: " + statement.period
                // Prints the constructor's webView, not the view passed to this callback.
                val printAdapter: PrintDocumentAdapter = webView.createPrintDocumentAdapter(jobName)
                val attributes = PrintAttributes.Builder().build()
                printManager.print(jobName, printAdapter, attributes)
            }
        } catch (exc: Exception) {
            if (CrashReportingConfig.isActive)
                NewRelic.recordHandledException(exc)
        }
    }
}
