/*
 * Fills the expanded transaction layout from a Transaction and shows only the detail sections that
 * have data: counterparty, merchant, ATM and sender.
 */
package com.quavora.veryable.utilities.reusable.vault

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.transations.Transaction
import unnamed.TransactionItemBinding
import unnamed.gone
import unnamed.visible

class VryExpandedTransactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {
    val binding: TransactionItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.expanded_transaction_view, this, true)

    fun setData(transaction: Transaction) {
        binding.apply {
            bindTransaction(transaction)

            // also returns its receiver, so gone runs only when the field is null.
            transaction.counterparty?.also {
                counterPartyView.visible()
            } ?: counterPartyView.gone()

            transaction.merchant?.also {
                merchantView.visible()
            } ?: merchantView.gone()

            transaction.atmName?.also {
                atmView.visible()
            } ?: atmView.gone()

            // The sender section stays visible if any one of these five fields is set, for example
            // only traceNumber.
            val allNull = transaction.run {
                listOf(
                    traceNumber,
                    companyName,
                    counterpartyName,
                    secCode,
                    counterpartyRoutingNumber
                )
            }.all { it == null }

            if (allNull) senderView.gone() else senderView.visible()
        }
    }
}
