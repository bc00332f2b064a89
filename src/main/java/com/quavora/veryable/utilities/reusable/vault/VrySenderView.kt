/*
 * Shows four sender values: business name, SEC code, routing number and trace number. Each starts
 * from an XML attribute and can be replaced later through a setter that treats null as empty.
 */
package com.quavora.veryable.utilities.reusable.vault

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.quavora.veryable.R

import unnamed.Styleables
import unnamed.ViewSenderBinding

class VrySenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {

    val binding: ViewSenderBinding =
        ViewSenderBinding.inflate(LayoutInflater.from(context), this, true).apply {
            context.theme.obtainStyledAttributes(
                attrs,
                Styleables.VrySenderView,
                0,
                0
            ).run {
                // Indices 0 to 3 map to business name, SEC code, routing number and trace number,
                // and an absent attribute gives an empty string. The finally block recycles the
                // typed array even if a read throws.
                try {
                    // Indices into the attributes of the styleable array
                    this@apply.routingNumber.content = this.getString(2) ?: ""
                    this@apply.traceNumber.content = this.getString(3) ?: ""
                    this@apply.businessName.content = this.getString(0) ?: ""
                    this@apply.secCode.content = this.getString(1) ?: ""
                } finally {
                    recycle()
                }
            }
        }

    /**
     * Each setter turns null into empty text, so passing null blanks that field.
     */
    fun setBusinessName(businessName: String?) {
        binding.businessName.content = businessName ?: ""
    }

    fun setRoutingNumber(routingNumber: String?) {
        binding.routingNumber.content = routingNumber ?: ""
    }

    fun setTraceNumber(traceNumber: String?) {
        binding.traceNumber.content = traceNumber ?: ""
    }

    fun setSecCode(secCode: String?) {
        binding.secCode.content = secCode ?: ""
    }
}
