/*
 * Inflates the drawer layout through data binding and makes the app bar's toolbar the action bar,
 * so subclasses reach the views through binding once super.onCreate has run.
 */
package com.quavora.veryable.features.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import unnamed.LayoutVeryableDrawerBinding

/**
 * Base of the drawer screen: shows layout_veryable_drawer, keeps its binding and makes the app
 * bar's toolbar the action bar.
 */
open class VryActivity : AppCompatActivity() {

    lateinit var binding: LayoutVeryableDrawerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_veryable_drawer)
        // The toolbar can only be read once binding has been set on the line above.
        setSupportActionBar(binding.appBarLayout.toolbar)
    }
}
