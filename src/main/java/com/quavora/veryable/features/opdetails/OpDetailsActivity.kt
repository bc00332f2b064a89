/*
 * Hosts OpDetailsFragment in a FrameLayout built in code and passes the whole intent extras bundle
 * to the fragment's factory.
 */
package com.quavora.veryable.features.opdetails

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The op details screen's host; its starters hand it the op, the list it came
 * from and the other keys OpDetailsFragment reads, and the fragment gets the intent's extras.
 */
class OpDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.custom }
        setContentView(container)
        // The fragment, tagged "OpDetails", is added only on a fresh start; after recreation the
        // manager restores it into the same container id.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, OpDetailsFragment.newInstance(intent.extras), "OpDetails")
                .commit()
        }
    }
}
