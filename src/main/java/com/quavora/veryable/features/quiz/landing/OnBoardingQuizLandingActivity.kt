/*
 * Shows the entry screen of the onboarding quiz and starts the quiz in a chosen language. A tap on
 * the read-material button opens a language dialog, and either choice calls startQuiz. startQuiz
 * logs a start event with a timestamp and the capitalized language, then launches the
 * reading-material screen through resultLauncher. Whatever result code comes back is copied onto
 * this activity, which then closes, so the screen that opened it gets the quiz outcome.
 */
package com.quavora.veryable.features.quiz.landing

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.features.quiz.readingMaterial.OnBoardingQuizReadingMaterialActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.ActivityOnBoardingQuizLandingBinding
import unnamed.AnalyticsEventName
import unnamed.PredictiveBackCompat
import unnamed.trackEvent

class OnBoardingQuizLandingActivity : AppCompatActivity() {

    /*
        Binding Fields
     */
    private lateinit var binding: ActivityOnBoardingQuizLandingBinding             // data binding object
    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * Activity Result API requires; registering later, for example inside a click handler, throws.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The quiz's result code (200 passed, 400 failed) goes back to the screen that opened the landing.
        setResult(result.resultCode)
        finish()
    }


    /*
        Methods
     */
    fun startQuiz(language: String) {
        val quizIntent = Intent(this, OnBoardingQuizReadingMaterialActivity::class.java).apply {
            putExtra("language", language)
        }

        // Add quiz start analytics
        val quizProps = mutableMapOf<String, String>()
        // The pattern gives month/day/year, an unpadded 12-hour hour, minutes, an AM/PM marker and
        // a time zone name, all in the device's default locale and zone.
        quizProps["Quiz Started On"] = SimpleDateFormat("MM/dd/yyyy h:mm a z").format(Calendar.getInstance().time).toString()
        // Only the first character is upper-cased, so "spanish" becomes "Spanish"; an empty string
        // is returned unchanged instead of failing on get(0).
        val capitalizedLanguage =
            "${language.run { if (isNotEmpty()) get(0).uppercase() + substring(1) else this }}"
        quizProps["Language"] = capitalizedLanguage

        trackEvent(
            AnalyticsEventName.QUIZ_STARTED,
            quizProps
        )

        // Launched through the launcher rather than startActivity, so the reading screen's result
        // code reaches the callback above.
        resultLauncher.launch(quizIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PredictiveBackCompat.enable(this)
        }

        // set up our binding object
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_on_boarding_quiz_landing
        )
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // setup initial UI
        binding.readQuizMaterialButton.configure(
            getString(R.string.quiz_button_read),
            true
        )

        // set click listeners
        binding.readQuizMaterialButton.actionButton.setOnClickListener {
            // Asks for the quiz's language; the Spanish label sits on the negative button, English on the positive.
            MaterialAlertDialogBuilder(this)
                .setMessage(getString(R.string.quiz_language_selection_title))
                .setNegativeButton(getString(R.string.button_espanol)) { _, _ -> startQuiz("spanish") }
                .setPositiveButton(getString(R.string.button_english)) { _, _ -> startQuiz("english") }
                .show()
        }
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled as a back press, and the call still falls through to
        // super and returns its result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // This pairs with onPause: below Android 13 the window is marked secure from onPause until
        // the next onResume, so the system treats its content as secure, for example in the
        // recents preview, only while the screen is not in front.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
    override fun onPause() {
        super.onPause()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
