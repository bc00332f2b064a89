/*
 * Wraps the expanded pending-transaction layout, and setData hands a Payment to the binding, which
 * fills the layout's fields.
 */
package com.quavora.veryable.utilities.reusable.vault

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.quavora.veryable.models.vault.transations.Payment
import unnamed.ExpandedPendingTransactionViewBinding

class VryExpandedPendingTransactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {
    val binding: ExpandedPendingTransactionViewBinding = ExpandedPendingTransactionViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setData(pendingTransaction: Payment) {
        binding.bindPayment(pendingTransaction)
    }
}
