/*
 * Callback that receives the emergency contact the user selected.
 */
package unnamed;

import com.quavora.veryable.models.emergencycontact.EmergencyContact;

public interface EmergencyContactListener {

    void onContactSelected(final EmergencyContact emergencyContact);

}
