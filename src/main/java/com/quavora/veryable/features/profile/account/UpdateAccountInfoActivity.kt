/*
 * Shows one account-edit form under a toolbar with an up arrow; the Serializable "contactType"
 * extra picks the fragment placed in content_layout. Name and e-mail share UpdateOperatorFragment,
 * which gets the type under the same key. The emergency contact form gets all the extras, and
 * delete-account gets the "Pre-reqs" extra stored as "prereqs". A missing or unlisted type leaves
 * the screen empty.
 */
package com.quavora.veryable.features.profile.account

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quavora.veryable.R
import com.quavora.veryable.features.emergencycontacts.EmergencyContactFragment
import unnamed.ActivityUpdateAccountInfoBinding
import com.quavora.veryable.models.onboarding.Prereqs
import unnamed.ContactType
import unnamed.DeleteAccountFragment
import unnamed.UpdatePhoneFragment
import unnamed.PasswordFragment
import unnamed.UpdateAddressFragment
import unnamed.UpdateOperatorFragment

/**
 * The account screen's update host (started by AccountInfoActivity): shows the form of
 * the section its "contactType" extra names under the toolbar; the form sets the result
 * (RESULT_OK makes the account screen reload) and finishes it.
 */
class UpdateAccountInfoActivity : AppCompatActivity() {

    lateinit var binding: ActivityUpdateAccountInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_account_info)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState != null) return
        // A missing extra casts to null and falls to the else branch, so no fragment is added.
        val contactType = intent.getSerializableExtra("contactType") as ContactType?
        val fragment: Fragment? = when (contactType) {
            ContactType.NAME, ContactType.EMAIL -> UpdateOperatorFragment().apply {
                arguments = Bundle().apply { putSerializable("contactType", contactType) }
            }
            ContactType.ADDRESS -> UpdateAddressFragment()
            ContactType.PASSWORD -> PasswordFragment()
            // the contact to edit and the list come as extras; the form names its operation in the result
            ContactType.EMERGENCY_CONTACT -> EmergencyContactFragment().apply { arguments = intent.extras }
            ContactType.PHONE -> UpdatePhoneFragment()
            ContactType.DELETE_ACCOUNT -> DeleteAccountFragment().apply {
                // Example: the caller's "Pre-reqs" Parcelable reaches the fragment under
                // "prereqs"; if it is absent, null is stored.
                arguments = Bundle().apply { putParcelable("prereqs", intent.getParcelableExtra<Prereqs>("Pre-reqs")) }
            }
            else -> null
        }
        fragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.content_layout, it).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow acts like Back, then the item still goes to the superclass, whose
            // answer is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
