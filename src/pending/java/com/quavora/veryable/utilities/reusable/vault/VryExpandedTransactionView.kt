package com.quavora.veryable.utilities.reusable.vault

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.quavora.veryable.models.vault.transations.Transaction
import unnamed.TransactionItemBinding
import unnamed.gone
import unnamed.visible

/**
 * Expanded transaction row whose optional sections are shown only when their source data exists.
 */
class VryExpandedTransactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {
    val binding: TransactionItemBinding =
        TransactionItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(transaction: Transaction) {
        binding.apply {
            bindTransaction(transaction)

            // A null counterparty hides the section, so reused views do not keep an earlier
            // transaction's visibility.
            transaction.counterparty?.also {
                visible(counterpartyView)
            } ?: gone(counterpartyView)

            transaction.merchant?.also {
                visible(merchantView)
            } ?: gone(merchantView)

            transaction.atmName?.also {
                visible(atmView)
            } ?: gone(atmView)

            // The sender section appears when at least one of these five fields is non-null; an
            // empty string still counts as present.
            val allNull = transaction.run {
                listOf(
                    traceNumber,
                    companyName,
                    counterpartyName,
                    secCode,
                    counterpartyRoutingNumber
                )
            }.all { it == null }

            if (allNull) gone(senderView) else visible(senderView)
        }
    }
}
