package com.quavora.veryable.features.prereqs.payment.netspend.status

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.quavora.veryable.R
import unnamed.ActivityNetspendOrderStatusBinding
import unnamed.ButtonStyle as ButtonVariant
import unnamed.ButtonVariant as ButtonColor
import unnamed.DoneClickListener
import unnamed.EmailClickListener
import unnamed.NetspendCIPStatus

/**
 * The activity displaying card CIP status and operations
 */
@Instrumented
class NetspendOrderStatusActivity : AppCompatActivity(), TraceFieldInterface {

    /**
     * View binding
     */
    private lateinit var binding: ActivityNetspendOrderStatusBinding

    /**
     * The card CIP status
     */
    private lateinit var cipStatus: NetspendCIPStatus

    override fun _nr_setTrace(trace: Trace) {
        // Tracing state is not kept by this activity
    }

    /**
     * Activity creation
     *
     * @param savedInstanceState The saved instance bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("NetspendOrderStatusActivity")
        TraceMachine.enterMethod(
            null,
            "NetspendOrderStatusActivity#onCreate",
            null
        )
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_netspend_order_status)
        binding.lifecycleOwner = this
        // Set the CIP status data
        intent.extras?.let {
            // The cast throws if the extra is missing or of another type, and cipStatus stays
            // uninitialised when there are no extras, so the later desc2Id access would then
            // throw.
            cipStatus = it.getSerializable("cipStatus") as NetspendCIPStatus
            binding.cipStatus = cipStatus
            binding.executePendingBindings()
        }
        // Set up the view
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set up the descriptions
        cipStatus.desc2Id?.let {
            // Each description is optional, and without a resource id the layout text is left
            // untouched.
            binding.cipStatusDesc2.text = getString(it)
        }
        cipStatus.desc3Id?.let {
            binding.cipStatusDesc3.text = getString(it)
        }

        // Set up done button
        binding.doneButton.configure(getString(R.string.button_done), true)
        binding.doneButton.actionButton.setOnClickListener(DoneClickListener(this))
        // Set up email button
        val emailButton = binding.emailButton
        emailButton.configure(
            getString(R.string.payment_button_email_netspend),
            true,
            ButtonColor.PRIMARY,
            ButtonVariant.TEXT
        )
        // The icon is set after setup so that it is not replaced by whatever setup applies to the
        // button.
        emailButton.actionButton.apply {
            icon = ContextCompat.getDrawable(context, R.drawable.ic_email_outlined)
            setOnClickListener(EmailClickListener(this@NetspendOrderStatusActivity))
        }
        TraceMachine.exitMethod()
    }

    /**
     * Called when the back button is pressed
     */
    override fun onBackPressed() {
        // The result must be set before the superclass finishes the activity, otherwise the caller
        // receives the default cancelled result.
        setResultFromStatus()
        super.onBackPressed()
    }

    /**
     * Handle toolbar back button
     *
     * @param item The menu item selected
     * @return The result of the action
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item only triggers back navigation, and the superclass result is still
        // returned, so the item is not reported as consumed here.
        if (item.itemId == android.R.id.home) {
            setResultFromStatus()
            // onBackPressed sets the result again, so the earlier call here is repeated but has no
            // different effect.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When the activity starts
     */
    override fun onStart() {
        super.onStart()
        // Notify the application state is in foreground
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    /**
     * When the activity stops
     */
    override fun onStop() {
        super.onStop()
        // Notify the application state is in background
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    /**
     * Figure out and set the result based on its status
     */
    private fun setResultFromStatus() {
        // Only REJECTED maps to 400, and every other status, including pending ones, maps to 201,
        // so a caller reading the result cannot tell non-rejected states apart.
        val resultCode = if (cipStatus == NetspendCIPStatus.REJECTED) 400 else 201
        setResult(resultCode)
    }

    /**
     * Static methods for calling code
     */
    companion object {
        /**
         * This sets the result only and does not finish the activity, so the caller must finish it
         * afterwards.
         */
        internal fun finishWithResult(netspendOrderStatusActivity: NetspendOrderStatusActivity) {
            netspendOrderStatusActivity.setResultFromStatus()
        }
    }
}
