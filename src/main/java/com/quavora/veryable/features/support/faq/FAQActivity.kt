/*
 * Shows FaqFragment full-screen. The fragment is added only on first creation, because after
 * recreation the fragment manager restores it and another replace would duplicate it.
 */
package com.quavora.veryable.features.support.faq

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.FaqFragment

/** The FAQ screen of Support: the help-center articles of FaqFragment. */
class FAQActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, FaqFragment()).commit()
        }
    }
}
