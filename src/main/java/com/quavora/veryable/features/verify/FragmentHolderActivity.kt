/*
 * Hosts a single fragment chosen by a FragmentTarget, which is passed by name in the intent.
 * getInstance builds that intent, and onCreate instantiates the target's fragment class with all
 * intent extras as its arguments. onBackPressed sends the first-launch attendance screen on to the
 * main activity.
 */
package com.quavora.veryable.features.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import unnamed.FragmentTarget
import unnamed.LaunchManager

/**
 * Shows one screen's fragment on its own, with the intent's extras as its arguments (the phone
 * dialog's "new phone number": UPDATE_PHONE; the attendance list at the start: ATTENDANCE, which
 * goes on to the main screen when left).
 */
class FragmentHolderActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_TARGET = "fragmentTarget"

        @JvmStatic
        fun getInstance(context: Context, target: FragmentTarget): Intent =
            Intent(context, FragmentHolderActivity::class.java).putExtra(EXTRA_TARGET, target.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fixed id lets the fragment manager find the container again when it restores the
        // fragment after recreation.
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        if (savedInstanceState == null) {
            // A missing extra falls back to UPDATE_PHONE; a name that is not a constant of
            // FragmentTarget makes valueOf throw.
            val target = FragmentTarget.valueOf(intent.getStringExtra(EXTRA_TARGET) ?: FragmentTarget.UPDATE_PHONE.name)
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, target.fragmentClass)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }

    override fun onBackPressed() {
        // Both conditions are needed; any other target, or attendance after the first launch, goes
        // back normally.
        if (intent.getStringExtra(EXTRA_TARGET) == FragmentTarget.ATTENDANCE.name && LaunchManager.firstLaunch) {
            LaunchManager.openMainActivity(false)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
