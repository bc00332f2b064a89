/*
 * A dialog fragment that offers location permission actions. The dialog window is sized to full
 * width and content height. After the view exists, both buttons are labelled, and the negative one
 * is shown only when isCancelable is set. Positive hands the host activity to
 * LocationFragmentShower, dismisses, then passes the context to LocationStatusTracker. Negative
 * only dismisses.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavora.veryable.R

class LocationPermissionDialog2: BaseDialogFragment() {
    lateinit var binding: LocationPermissionDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The builder turns the context it receives into a full-width, wrap-height
        // ConstraintLayout and sets it as this dialog's content. When it runs is up to
        // setContentBuilder.
        setContentBuilder {
            val view = ConstraintLayout(it)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The no-title feature has to be requested before setContentView, or the platform
            // throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
        }

        // If the dialog has no window yet, the safe call skips sizing.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_background_location, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LocationPermissionDialogBinding.bind(view)

        binding.positiveButton.configure(
            getString(
                if (arguments?.getBoolean("showNative", false) == true) {
                    R.string.allow_permissions
                } else {
                    R.string.go_to_settings
                }
            ),
            true
        )

        binding.negativeButton.configure(
            getString(R.string.remind_later),
            true,
            color = ButtonColor.BLACK,
            style = TextStyle.TEXT
        )

        // Missing arguments hide the button, so the dialog is not dismissable this way by default.
        if (arguments?.getBoolean("isCancelable", false) == true) {
            binding.negativeButton.visible()
        } else {
            binding.negativeButton.gone()
        }


        binding.positiveButton.actionButton.setOnClickListener {
            // Passes this dialog so the shower reads the tag from these arguments before dismiss
            // runs.
            LocationFragmentShower(this)(requireActivity())
            dismiss()
            LocationStatusTracker(requireContext())
        }

        binding.negativeButton.actionButton.setOnClickListener {
            dismiss()
        }
    }
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
