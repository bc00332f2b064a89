/*
 * Hosts EmergencyContactFragment full screen and passes the activity's intent extras on unchanged
 * as the fragment's arguments.
 */
package com.quavora.veryable.features.emergencycontacts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Adds or edits one emergency contact (the contact list opens it for a
 * result, with the "emergencyContact" to edit and the "emergencyContactsList"); hosts
 * [EmergencyContactFragment].
 */
class EmergencyContactActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and replacing again would build a new instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, EmergencyContactFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
