/*
 * Row holder whose binding is null until the adapter assigns it, so code that reads it earlier
 * must handle null.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of EmergencyContactAdapter; the adapter sets its binding after creating it. */
class EmergencyContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField var binding: RowAccountEmergencyContactBinding? = null
}
