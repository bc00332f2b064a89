/*
 * Hosts the boarding pass screen. onCreate inflates a data-bound layout, makes its toolbar the
 * action bar with an up arrow, and places a BoardingPassFragment in the content area, passing it
 * the launching intent's extras. onCreate opens a TraceMachine trace before super.onCreate and
 * exits it at the end, while onStart and onStop report visibility changes to the
 * ApplicationStateMonitor.
 */
package com.quavora.veryable.features.boardingpass

import android.os.Bundle
import android.view.MenuItem

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.quavora.veryable.R

import unnamed.ActivityBoardingPassBinding
import androidx.appcompat.app.AppCompatActivity
import unnamed.BoardingPassFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

@Instrumented
class BoardingPassActivity: AppCompatActivity(), TraceFieldInterface {
    
    lateinit var mBinding : ActivityBoardingPassBinding

    override fun _nr_setTrace(trace: Trace) {
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("BoardingPassActivity")
        // Calls enterMethod once and goes on if it throws NoSuchFieldError; other errors propagate.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "BoardingPassActivity#onCreate", null)
            } catch (e: NoSuchFieldError) {
                break
            }
            break
        }
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_boarding_pass)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        mBinding.setLifecycleOwner(this)
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    
        val transaction = supportFragmentManager.beginTransaction()
        val epicBundle = intent.extras
        val fragment = BoardingPassFragment()
        val bndl = Bundle()
        // The whole extras bundle is nested under the key "Bundle"; when the intent carries no
        // extras, null is stored under that key, so the fragment has to handle it.
        bndl.putParcelable("Bundle", epicBundle)
        fragment.arguments = bndl
        // This runs on every creation, including after a configuration change, so any fragment
        // restored into content_layout is replaced by a new one built from the current intent.
        transaction.replace(R.id.content_layout, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
        TraceMachine.exitMethod()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, and the item still falls through to the superclass, whose
        // result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

}
