package unnamed

import androidx.fragment.app.FragmentActivity

class DismissCallback : (FragmentActivity) -> Unit {
    /**
     * Does nothing when the activity does not implement BoardingPassFragment.DismissListener.
     */
    override fun invoke(atv: FragmentActivity) {
        (atv as? BoardingPassFragment.DismissListener)?.onDismiss()
    }

    companion object {
        @JvmField
        val INSTANCE: DismissCallback = DismissCallback()
    }
}
