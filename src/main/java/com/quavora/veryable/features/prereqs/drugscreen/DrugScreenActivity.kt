/*
 * Shows the drug screen information screen with a toolbar that has an up arrow and an e-mail
 * button. onCreate opens a method trace, binds the layout, and sets up the toolbar. It then
 * configures the button as a primary text button with an outlined e-mail icon whose clicks go to
 * EmailUsClickListener, and closes the trace. The up arrow is routed to onBackPressed, and onStart
 * and onStop report to ApplicationStateMonitor.
 */
package com.quavora.veryable.features.prereqs.drugscreen

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.quavora.veryable.R
import unnamed.ActivityDrugScreenBinding
import unnamed.ButtonStyle
import unnamed.ButtonVariant
import unnamed.EmailUsClickListener

@Instrumented
class DrugScreenActivity : AppCompatActivity(), TraceFieldInterface {
    /**
     * Public and lateinit; reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDrugScreenBinding

    override fun _nr_setTrace(trace: Trace) {
        // Tracing state is not kept by this activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("DrugScreenActivity")
        // Single-pass loop: both paths break after one enterMethod attempt, so a NoSuchFieldError
        // only skips the trace entry instead of failing onCreate.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "DrugScreenActivity#onCreate", null)
            } catch (e: NoSuchFieldError) {
                break
            }
            break
        }
        super.onCreate(savedInstanceState)

        // Init binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drug_screen)
        // Gives the layout's data binding this activity as its handler.
        binding.handler = this

        // Init app bar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set e-mail button
        binding.emailButton.configure(getString(R.string.button_email_us), true, ButtonVariant.PRIMARY, ButtonStyle.TEXT)
        // The icon and the click listener are set on the inner actionButton rather than on
        // emailButton itself.
        binding.emailButton.actionButton.icon = AppCompatResources.getDrawable(this, R.drawable.ic_email_outlined)
        binding.emailButton.actionButton.setOnClickListener(EmailUsClickListener(this))
        // Closes the trace opened by enterMethod at the start of onCreate.
        TraceMachine.exitMethod()
    }

    /**
     * The up arrow goes to onBackPressed, and the method still returns whatever super returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) { onBackPressed() }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    /**
     * Reports the stop after super.onStop, pairing with activityStarted in onStart.
     */
    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
