/*
 * Shows a cash machine's surcharge, location and name as three rows of an inflated layout. The
 * rows are filled from XML attributes in the constructor and later through the three setters, each
 * of which stores null as an empty string.
 */
package com.quavora.veryable.utilities.reusable.vault

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import unnamed.Styleables
import unnamed.ViewAtmBinding

class VryAtmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {
    val binding: ViewAtmBinding =
        ViewAtmBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            Styleables.VryAtmView,
            0, 0
        )

        try {
            binding.surcharge.content = a.getString(2) ?: ""
            binding.location.content = a.getString(0) ?: ""
            binding.name.content = a.getString(1) ?: ""

        } finally {
            // The typed array has to go back to the pool, and finally returns it even when a row's
            // setter throws.
            a.recycle()
        }
    }

    fun setSurcharge(surcharge: String?) {
        binding.surcharge.content = surcharge ?: ""
    }

    fun setLocation(location: String?) {
        binding.location.content = location ?: ""
    }

    fun setName(name: String?) {
        binding.name.content = name ?: ""
    }
}
