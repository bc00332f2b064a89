/*
 * Wraps the bid agreement layout, inflated into this LinearLayout through data binding. It lets
 * callers set the contract terms label, reach the checkbox itself, and show or hide the privacy
 * line.
 */
package com.quavora.veryable.utilities.reusable.agreement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.quavora.veryable.R

import unnamed.BidAgreementBinding

class BidSubmissionAgreement : LinearLayout {
    lateinit var binding : BidAgreementBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_bid_agreement, this, true
        )
    }

    fun getCheckBox() : CheckBox {
        return binding.contractTermsCheckbox
    }

    /** The contract terms the operator agrees to by checking the box. */
    fun setData(terms: String) {
        binding.contractTermsCheckbox.text = terms
    }

    /** The privacy line under the terms (W-2 ops go without it). */
    fun setPrivacyAgreementVisible(visible: Boolean) {
        // The privacy line is looked up by id on each call rather than through the binding. If no
        // view with that id is in this tree, the safe call does nothing.
        findViewById<View>(R.id.privacy_agreement_text)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        val initialState = 0
    }
}
