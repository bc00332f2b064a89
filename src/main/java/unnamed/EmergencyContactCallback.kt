package unnamed

import com.quavora.veryable.models.emergencycontact.EmergencyContact

/** Told which emergency contact row was tapped (EmergencyContactAdapter's rows). */
interface EmergencyContactCallback {
    fun onContactSelected(contact: EmergencyContact)
}
