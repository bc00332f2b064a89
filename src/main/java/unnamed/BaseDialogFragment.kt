package unnamed

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments (each sets its own style and layout).
 */
open class BaseDialogFragment : DialogFragment()
