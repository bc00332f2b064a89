package com.quavora.veryable.features.opdetails

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.quavora.veryable.models.op.Op
import unnamed.SubmitBidDialogFragment

/**
 * The op details screen's host (written from its starters, which hand it the op and the list it
 * came from). OpDetailsFragment, which it is to host, is not in the build yet: until then the
 * op's bid dialog opens here.
 */
class OpDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.custom })
        val op = intent.getParcelableExtra<Op>("op")
        if (savedInstanceState == null && op != null) {
            SubmitBidDialogFragment().apply { arguments = bundleOf("op" to op) }
                .show(supportFragmentManager, "SubmitBid")
        }
    }
}
