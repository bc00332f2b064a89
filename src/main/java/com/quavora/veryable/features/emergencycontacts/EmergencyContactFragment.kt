/*
 * Edits or adds one emergency contact. The text fields, the primary chip and the relationship
 * dropdown push every change into EmergencyContactViewModel. A contact passed in the arguments
 * prefills the form and makes Delete visible. Save runs EmergencyContactSubmitAction, and Delete
 * asks the view model to remove the contact by id. The view model's error LiveData drives the
 * error line, and its saved-operation LiveData sets RESULT_OK with the type and operation, then
 * finishes the activity.
 */
package com.quavora.veryable.features.emergencycontacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.quavora.veryable.R
import com.quavora.veryable.models.emergencycontact.EmergencyContact
import com.quavora.veryable.models.emergencycontact.EmergencyContactRelationship
import unnamed.ContactType
import unnamed.EmergencyContactSubmitAction
import unnamed.EmergencyContactViewModel
import unnamed.FragmentEmergencyContactBinding
import unnamed.OnItemPickedListener
import unnamed.gone
import unnamed.visible

/**
 * The form of one emergency contact (see [EmergencyContactSubmitAction]
 * and the contact list's extras): names, relationship, phone, e-mail and primary; Save adds the
 * contact or updates the one given, Delete removes it. The result names the operation.
 */
class EmergencyContactFragment : Fragment(R.layout.fragment_emergency_contact) {
    val viewModel: EmergencyContactViewModel by viewModels()
    lateinit var binding: FragmentEmergencyContactBinding
    var emergencyContact: EmergencyContact? = null
    /**
     * The existing contacts handed in as "emergencyContactsList"; empty when the argument is
     * absent.
     */
    var contacts: List<EmergencyContact> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Fragment constructor's layout id inflates the view, so here it is only bound.
        binding = DataBindingUtil.bind(view)!!
        emergencyContact = arguments?.getParcelable("emergencyContact")
        contacts = arguments?.getParcelableArrayList<EmergencyContact>("emergencyContactsList") ?: emptyList()
        val relationships = EmergencyContactRelationship.values()
        with(binding) {
            // The listeners are attached before the prefill below, so the setText calls there also
            // copy the existing contact's values into the view model.
            edittextFirstname.editText!!.doAfterTextChanged { viewModel.firstName.value = it.toString() }
            edittextLastname.editText!!.doAfterTextChanged { viewModel.lastName.value = it.toString() }
            edittextPhone.editText!!.doAfterTextChanged { viewModel.phone.value = it.toString() }
            edittextEmail.editText!!.doAfterTextChanged { viewModel.email.value = it.toString() }
            primaryChip.setOnCheckedChangeListener { _, checked -> viewModel.primary.value = checked }
            relationshipDropDown.setItemsAndListener(relationships.map { it.title }.toTypedArray(), object : OnItemPickedListener {
                override fun onItemPicked(item: String) {
                    // Maps the chosen title back to its enum constant; a title with no match sets
                    // null.
                    viewModel.relationship.value = relationships.firstOrNull { it.title == item }
                }
            })
            emergencyContact?.let {
                edittextFirstname.editText!!.setText(it.firstName)
                edittextLastname.editText!!.setText(it.lastName)
                edittextPhone.editText!!.setText(it.phone)
                edittextEmail.editText!!.setText(it.email)
                primaryChip.isChecked = it.isPrimary
                relationshipDropDown.setValue(it.relationship.title)
                // The relationship is written to the view model directly rather than left to the
                // dropdown's pick listener.
                viewModel.relationship.value = it.relationship
            }
            saveButton.configure(getString(R.string.button_save), enabled = true)
            saveButton.actionButton.setOnClickListener { EmergencyContactSubmitAction(it, this@EmergencyContactFragment).invoke(requireActivity()) }
            deleteButton.configure(getString(R.string.delete_contact), enabled = true)
            // Delete shows only when an existing contact is being edited, and its handler does
            // nothing when there is none.
            if (emergencyContact == null) deleteButton.gone() else deleteButton.visible()
            deleteButton.actionButton.setOnClickListener { emergencyContact?.let { viewModel.deleteEmergencyContact(it.id) } }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            binding.errorText.text = message
            // A null or empty message hides the error line.
            if (message.isNullOrEmpty()) binding.errorText.gone() else binding.errorText.visible()
        })
        // Any saved operation ends the screen. The result carries the contact type and the
        // operation that the view model reported.
        viewModel.savedOperation.observe(viewLifecycleOwner, Observer { operation ->
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("type", ContactType.EMERGENCY_CONTACT).putExtra("operation", operation))
            activity?.finish()
        })
    }
}
