/*
 * Dismisses the dialog for any button it is attached to; target and case are kept but not read.
 */
package unnamed

import android.content.DialogInterface

/**
 * A dialog button's listener; the target is what the button acts on (none for a plain
 * acknowledgement, case 3), and the button's dialog closes.
 */
class AlertButtonListener(private val target: Any?, private val case: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
