/*
 * Shows a bank counterparty's account number, account type, name and routing number as four rows.
 * The rows are filled from XML attributes at construction and afterwards through one setter per
 * row, and each setter stores null as an empty string.
 */
package com.quavora.veryable.utilities.reusable.vault

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import unnamed.Styleables
import unnamed.ViewCounterpatyBinding

class VryCounterPartyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {
    val binding: ViewCounterpatyBinding =
        ViewCounterpatyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            Styleables.VryCounterPartyView,
            0, 0
        )

        try {
            binding.accountNumber.content = a.getString(0) ?: ""
            binding.accountType.content = a.getString(1) ?: ""
            binding.name.content = a.getString(2) ?: ""
            binding.routingNumber.content = a.getString(3) ?: ""
        } finally {
            // Recycling in finally returns the typed array even if a row's setter throws.
            a.recycle()
        }
    }

    fun setAccountNumber(accountNumber: String?) {
        binding.accountNumber.content = accountNumber ?: ""
    }

    fun setAccountType(accountType: String?) {
        binding.accountType.content = accountType ?: ""
    }

    fun setName(name: String?) {
        binding.name.content = name ?: ""
    }

    fun setRoutingNumber(routing: String?) {
        binding.routingNumber.content = routing ?: ""
    }
}
