/*
 * Shows the tax-form status for one year and lets the operator ask for that year's form by e-mail.
 * onCreate reads the year, the earnings and the required amount from the intent extras, fills the
 * labels and decides from them whether the requirement is met. The more-info button opens a help
 * article. The request button calls requestTaxForm, which runs PayoutRepo.getTaxFormEmail and
 * reports the answer in a toast.
 */
package com.quavora.veryable.features.taxform

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.payouts.PayoutRepo
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.FormatUtils
import unnamed.TaxFormFragmentBinding
import zendesk.support.guide.ViewArticleActivity
import java.util.Calendar

/**
 * The payouts' tax form (the payouts' Tax Forms button hands it the
 * year's "totalAmount", the "taxYear" (null before the payouts have loaded) and the earnings a form needs, "taxEarning"):
 * the year's earnings against that amount, the form's article, and the year's
 * form e-mailed on request.
 */
class TaxFormActivity : AppCompatActivity() {

    lateinit var binding: TaxFormFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tax_form)
        binding.toolbar.setNavigationOnClickListener { TaxFormFinishAction(this).invoke() }
        // Without the payouts' requirements (not loaded yet), the last tax year, as the payouts' labels read it.
        val year = intent.getStringExtra("taxYear") ?: (Calendar.getInstance().get(Calendar.YEAR) - 1).toString()
        // A missing or non-numeric amount counts as 0.0, so "12.5" gives 12.5 and "abc" gives 0.0.
        val earned = intent.getStringExtra("totalAmount")?.toDoubleOrNull() ?: 0.0
        // With no extra the requirement is 0, which any non-negative earning meets.
        val needed = intent.getIntExtra("taxEarning", 0)

        binding.textViewTaxFormTitle.text = getString(R.string.tax_form_title_year, year)
        binding.textViewLastYearEarningsLabel.text = getString(R.string.tax_form_total_earnings_in, year)
        binding.textViewLastYearEarnings.text = FormatUtils.formatCurrency(earned)
        binding.textViewRequiredEarningsLabel.text = getString(R.string.tax_form_required_earnings, FormatUtils.formatCurrency(needed))
        // For example, 750.0 earned against 600 needed shows the check mark and hides the not-met
        // label; 450.0 earned does the opposite.
        val met = earned >= needed
        binding.imageViewEarningsRequirementFulfilled.visibility = if (met) View.VISIBLE else View.GONE
        binding.textViewCriteriaNotMetLabel.visibility = if (met) View.GONE else View.VISIBLE
        binding.textViewCriteriaNotMetLabel.setText(R.string.tax_form_criteria_not_met)

        binding.buttonMoreInfo.configure(text = getString(R.string.tax_form_button_more_info), enabled = true)
        binding.buttonMoreInfo.actionButton.setOnClickListener {
            // A setting that is not a number yields null and the click does nothing.
            AppConfig.settings.taxFormQualificationZendeskId.toLongOrNull()?.let { ViewArticleActivity.builder(it).show(this) }
        }
        binding.buttonRequestTaxForm.configure(text = getString(R.string.taxes_button_request_copy), enabled = true)
        // Sends the same year the title shows, whether it came from the extra or from the
        // fallback.
        binding.buttonRequestTaxForm.actionButton.setOnClickListener { requestTaxForm(year) }
    }

    /** The year's form, e-mailed to the operator; the answer is told in a toast. */
    private fun requestTaxForm(year: String) {
        binding.buttonRequestTaxForm.showLoading()
        // lifecycleScope is cancelled when the activity is destroyed, so a reply that comes after
        // leaving shows no toast.
        lifecycleScope.launch {
            val result = PayoutRepo.getTaxFormEmail(year)
            // This runs before the outcome is examined, so the button leaves its loading state on
            // every reply.
            binding.buttonRequestTaxForm.hideLoading()
            // Success gives the sent message. An error whose code is TEN_NINETY_NINE_NOT_READY
            // gives the not-ready message. Any other code, or an error with no code, gives the
            // failure message.
            val message = when {
                result is MSResponse.VSuccess -> R.string.tax_form_email_sent
                (result as MSResponse.VError).error?.code == VErrorCode.TEN_NINETY_NINE_NOT_READY -> R.string.tax_form_email_not_ready
                else -> R.string.tax_form_email_failed
            }
            Toast.makeText(this@TaxFormActivity, message, Toast.LENGTH_LONG).show()
        }
    }
}
