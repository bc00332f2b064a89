/*
 * Handles a picked date given in epoch milliseconds. It shows the date as MM/dd/yyyy in UTC and
 * stores it in the sheet's view model. It then shows the warning banner and disables verification
 * when the date falls after the 21-year threshold.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DobPickedHandler(private val sheet: AgeVerificationSheet) : Function1<Long, Unit> {
    override fun invoke(millis: Long) {
        val rawTemplate = "MM/dd/yyyy"
        // The calendar and the formatter share UTC, so the displayed day matches the day encoded
        // in millis. A midnight-UTC value would otherwise show the previous day in zones west of
        // UTC.
        val utc = TimeZone.getTimeZone("UTC")
        val calendar =
            Calendar.getInstance(utc).apply { timeInMillis = millis }
        val dateFormat =
            SimpleDateFormat(rawTemplate, Locale.getDefault()).apply { timeZone = utc }
        // If formatting fails, the field shows an empty string but dateOfBirth is still stored.
        val formattedDate = try {
            dateFormat.format(calendar.time)
        } catch (e: Exception) {
            ""
        }

        sheet.binding.ageEditText.setText(formattedDate)
        sheet.viewModel.dateOfBirth = calendar.time
        // A new pick hides and clears any earlier button error.
        sheet.binding.buttonErrorTextView.gone()
        sheet.binding.buttonErrorTextView.text = ""

        val selectedDate = calendar.time
        // Start of the day exactly 21 years ago; later birth dates are under age.
        val calendarThreshold = Calendar.getInstance(utc).apply {
            time = Date()
            add(Calendar.YEAR, -21)
            set(Calendar.HOUR_OF_DAY, AgeVerificationSheet.INITIAL_ZERO)
            set(Calendar.MINUTE, AgeVerificationSheet.INITIAL_ZERO)
            set(Calendar.SECOND, AgeVerificationSheet.INITIAL_ZERO)
            set(Calendar.MILLISECOND, AgeVerificationSheet.INITIAL_ZERO)
        }

        // A birth date at midnight UTC on the threshold day is not after it and is accepted. The
        // same date one day later shows the banner and disables the button.
        if (selectedDate > calendarThreshold.time) {
            sheet.binding.warningBanner.visible()
            sheet.binding.verifyDobButton.setActionEnabled(false)
        } else {
            sheet.binding.warningBanner.gone()
            sheet.binding.verifyDobButton.setActionEnabled(true)
        }

    }
}
