/*
 * Shows a dialog that asks the user to grant location permission, either through the in-app
 * request or through the app's settings screen. newInstance stores three flags in the arguments
 * bundle. onViewCreated reads them back to pick the positive button's label, to decide whether the
 * remind-later button is shown, and to choose which path a positive click takes. Each positive
 * click first logs the current permission state to analytics, then starts the chosen path and
 * dismisses the dialog.
 */
package unnamed

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.quavora.veryable.R

class LocationPermissionDialog : BaseDialogFragment() {
    /**
     * Assigned in onViewCreated; because the property is lateinit, reading it earlier throws.
     */
    lateinit var binding: DialogForegroundLocationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The dialog gets a window with no title that holds an empty ConstraintLayout;
            // requestWindowFeature has to run before setContentView, because Android rejects
            // window features once content is set.
            runWithContext { context ->
                val layout =
                    ConstraintLayout(context).apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT) }
                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                it.setContentView(layout)
            }
            // Makes the window as wide as the screen and only as tall as its content.
            it.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    /**
     * Passing false for attachToRoot leaves attaching the inflated view to the fragment framework.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.dialog_foreground_location,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogForegroundLocationBinding.bind(view)

        // The label depends on the showNative flag; a missing bundle or a missing key counts as
        // false, so the settings label is shown.
        binding.positiveButton.configure(
            text = if (arguments?.getBoolean("showNative", false) == true) {
                getString(R.string.allow_permissions)
            } else {
                getString(R.string.go_to_settings)
            },
            true
        )
        binding.negativeButton.configure(
            text = getString(R.string.remind_later),
            true,
            variant = ButtonVariant.BLACK,
            buttonStyle = ButtonStyle.TEXT
        )
        // The remind-later button is shown only when isCancelable was passed as true; otherwise
        // gone removes it from the layout.
        if (arguments?.getBoolean("isCancelable", false) == true) {
            binding.negativeButton.visible()
        } else {
            binding.negativeButton.gone()
        }


        binding.positiveButton.actionButton.setOnClickListener {
            LocationStatusLogger(requireContext())
            // The in-app request is used only when showNative is true and the device runs Android
            // Q or later; in every other case, for example showNative true on Android P, the app
            // details settings screen opens instead.
            if (arguments?.getBoolean("showNative", false) == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundRequestShower(this).invoke(requireActivity())
            } else {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${requireContext().packageName}")
                    ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
            }
            // Runs in both branches, after the request fragment or the settings activity has been
            // started.
            dismiss()
        }

        binding.negativeButton.actionButton.setOnClickListener { dismiss() }
    }

    /** Logs which location permissions are currently granted. */
    object LocationStatusLogger : (Context) -> Unit {
        /**
         * Builds a map of three permission checks and sends it as the parameters of a single
         * analytics event.
         */
        override fun invoke(context: Context) {
            mapOf<String, Boolean>(
                "Is Precise Location Enabled" to (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED),
                "Is Foreground Location Enabled" to (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED),
                "Is Background Location Enabled" to (ContextCompat.checkSelfPermission(
                    context,
                    when {
                        // ACCESS_BACKGROUND_LOCATION exists only from Android Q on, so older
                        // versions check ACCESS_FINE_LOCATION in its place.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> Manifest.permission.ACCESS_BACKGROUND_LOCATION

                        else -> Manifest.permission.ACCESS_FINE_LOCATION
                    }
                ) == PackageManager.PERMISSION_GRANTED)
            ).also {
                Analytics.logEvent(AnalyticsEventName.LOCATION_MODAL_ACTION_BUTTON_CLICKED, it)
            }
        }
    }

    /** Passes the stored foreground request of [fragment] to the activity's fragment manager. */
    class ForegroundRequestShower(private val fragment: LocationPermissionDialog) : (FragmentActivity) -> Unit {
        /**
         * Adds a ForegroundPermissionFragment without a container, tagged with the
         * foregroundRequest string from the dialog's arguments, and commits the transaction.
         */
        override fun invoke(activity: FragmentActivity) {
            activity.supportFragmentManager.beginTransaction().add(
                ForegroundPermissionFragment.newInstance(),
                fragment.arguments?.getString("foregroundRequest") ?: ""
            ).commit()
        }
    }

    companion object {
        /**
         * isPermissionStateDenied is stored under the showNative key, so it sets both the positive
         * button's label and whether the in-app request path can be taken.
         */
        fun newInstance(foregroundRequest: String, isPermissionStateDenied: Boolean, isCancelable: Boolean) =
            LocationPermissionDialog().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putBoolean("showNative", isPermissionStateDenied)
                    bundle.putString("foregroundRequest", foregroundRequest)
                    bundle.putBoolean("isCancelable", isCancelable)
                }
            }
    }
}
