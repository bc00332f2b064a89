/*
 * Lets one Runnable class stand in for many small posted actions. Each instance pairs a target
 * object with an integer, and run casts the target to the type that integer expects and performs
 * one action on it. If taskType and runner's actual type do not match, run throws
 * ClassCastException. Any taskType outside 0 to 9 falls to the last branch.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R
import com.quavora.veryable.features.splash.SplashActivity
import com.quavora.veryable.utilities.reusable.tips.VryRandomTipsLayout
import zendesk.ui.android.conversation.receipt.MessageReceiptView

// Runs one of several posted tasks; taskType selects which one and runner is its target.
class DispatchRunnable(val runner: Any, val taskType: Int) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> (runner as DispatchTask).invalidateMenu()
            1 -> (runner as Dispatcher).dispatch()
            // Creates the repository only when none is set, so running this again keeps the
            // existing instance.
            2 -> (runner as PaymentMethodsViewModel).colorsHolder.apply { if (colorsRepository == null) colorsRepository = ColorsRepository() }
            3 -> (runner as ContentLoadingProgressBar).apply {
                System.currentTimeMillis()
                visibility = View.VISIBLE
            }
            4 -> ProcessLifecycleOwner.a(runner as ProcessLifecycleOwner)
            5 -> (runner as SplashActivity).apply {
                // Skipped while the activity is finishing. BadTokenException, thrown when the
                // activity's window is no longer valid, is caught instead of crashing.
                if (!isFinishing) {
                    try {
                        // Kept in recommendedUpdateDialog. Because it cannot be cancelled, the
                        // user has to answer yes or no.
                        recommendedUpdateDialog = MaterialAlertDialogBuilder(runner)
                            .setTitle(getString(R.string.splash_title_update_recommended))
                            .setMessage(getString(R.string.splash_message_update_recommended))
                            .setCancelable(false)
                            .setPositiveButton(
                                getString(R.string.button_yes), PositiveClickListener(this, 0)
                            )
                            .setNegativeButton(
                                getString(R.string.button_no), NegativeClickListener(this, 1)
                            )
                            .show()
                    } catch (exception: WindowManager.BadTokenException) {
                        exception.toString()
                    }
                }
            }
            6 -> (runner as AccountsListFragment).binding.floatingButton.show()
            7 -> (runner as VryRandomTipsLayout).binding.tipsPager.apply {
                // Moves the tips pager forward by one page.
                currentItem = currentItem + 1
            }
            // Asks the input method service to show the soft keyboard for this EditText, as an
            // implicit request.
            8 -> (runner as EditText).run {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
            9 -> (runner as TooltipStateImpl).run {
                // The dismiss callback runs only while the tooltip is showing.
                if (isShowing) {
                    onDismiss.invoke()
                }
            }
            else -> (runner as MessageReceiptView).b.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
