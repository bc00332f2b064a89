/*
 * Builds one full-width text button for an agreement and appends it to the fragment's agreement
 * button container. Invoking it with a context creates the button, sets its click to open the
 * agreement URL, and then sets its size.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import com.quavora.veryable.models.onboarding.Agreement
import com.quavora.veryable.utilities.reusable.button.VryActionButton

class AgreementButtonFactory(private val agreement: Agreement, private val fragment: AgreementFragment) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        val actionButton = VryActionButton(ctx).apply {
            configure(agreement.name, true, ButtonVariant.PRIMARY, ButtonStyle.TEXT)
            // the agreement's document opens in the browser
            this.actionButton.setOnClickListener { ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(agreement.url))) }
        }

        fragment.binding.containerAgreementButtons.addView(actionButton)
        (actionButton.layoutParams as LinearLayout.LayoutParams).apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
        }.also {
            actionButton.layoutParams = it
        }

    }
}
