/*
 * Takes a screenshot of the activity in front and wraps it with a random id, a timestamp, a screen
 * name, the window bounds and a scaled copy. captureActivity gets the activity from
 * ActivityTracker and passes its root view to captureView. captureView renders through PixelCopy
 * on API 26 and later, or by drawing the view otherwise, and suspends on a CompletableDeferred
 * until a bitmap arrives. Null results come from a missing activity, a zero-sized view, a failed
 * draw or missing bounds.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.PixelCopy
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred

class ScreenCaptureUseCase {

    suspend fun captureActivity(): Capture? {
        // get activity root view group
        val activity = ActivityTracker.getCurrentActivity() ?: return null
        val rootViewGroup = activity.rootView
        // capture the root view group of the activity
        val screenshot = captureView(rootViewGroup, activity.window)

        // get the visible bounds of the current activity's root view as a ViewElement
        val windowBounds = ActivityTracker.getCurrentActivity()?.run {
            val rootView = rootView
            Rect().let {
                rootView.getGlobalVisibleRect(it)
                it
            }.let {
                ViewElementFactory.create(it, rootView)
            }
        }

        // build up the Capture object with id, date and scaled bitmap
        if (screenshot != null && windowBounds != null) {
            val currentDate = Date()
            val screenName = ActivityTracker.getCurrentActivity()?.run {
                // Example: "SettingsActivity" gives "Settings", and "ActivityLogActivity" gives
                // "Log" because every occurrence is removed; a class named exactly "Activity"
                // keeps its name. With no current activity, the root view's class name is used.
                javaClass.simpleName.let { if (it != "Activity") it.replace("Activity", "") else it }
            } ?: rootViewGroup.javaClass.simpleName
            // The scaled copy uses the dimensions in screenshot.size, with filtering enabled.
            val scaledBitmap = Bitmap.createScaledBitmap(
                screenshot.bitmap,
                screenshot.size.width,
                screenshot.size.height,
                true
            )

            return Capture(
                UUID.randomUUID(),
                currentDate,
                screenName,
                screenshot,
                windowBounds,
                scaledBitmap
            )
        } else {
            return null
        }
    }

    suspend fun captureView(view: ViewGroup, window: Window): Screenshot? {
        // Guards the bitmap creation below, where Bitmap.createBitmap rejects zero or negative
        // sizes with IllegalArgumentException.
        if (view.width <= 0 || view.height <= 0) return null
        // Turns the callback-based capture into a suspending result; every path below completes it
        // exactly once, with a bitmap or with null.
        val deferred = CompletableDeferred<Bitmap?>()
        val drawToBitmap: (Bitmap?) -> Unit = { bitmap -> deferred.complete(bitmap) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val location = IntArray(2)
            // PixelCopy copies from the window surface, so the view's position in the window
            // selects its region: at (0, 63) with size 1080x2000 the rect is (0, 63, 1080, 2063).
            view.getLocationInWindow(location)

            try {
                // The listener runs on the main looper and completes the deferred with the target
                // bitmap whatever result code it gets.
                PixelCopy.request(
                    window,
                    Rect(
                        location[0],
                        location[1],
                        location[0] + view.width,
                        location[1] + view.height
                    ),
                    bitmap,
                    { drawToBitmap(bitmap) },
                    Handler(Looper.getMainLooper())
                )
            } catch (e: IllegalArgumentException) {
                // If PixelCopy rejects the request with IllegalArgumentException, the view is
                // drawn in software instead.
                drawViewToBitmap(view, drawToBitmap)
            }
        } else {
            drawViewToBitmap(view, drawToBitmap)
        }

        // suspend awaiting the bitmap
        val bitmap = deferred.await() ?: return null

        // Uses the system-bar insets from the root window insets, or zero insets when the view has
        // none.
        val systemInsets = ViewCompat.getRootWindowInsets(view)
            ?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE

        return Screenshot(
            bitmap = bitmap,
            size = withDensity(view) { Size(view.width, view.height) },
            safeAreaBounds = withDensity(view) { systemInsets }
        )
    }

    companion object {
        // draws the view into a new bitmap; used below API 26 and when PixelCopy rejects the request
        fun drawViewToBitmap(view: ViewGroup, drawToBitmap: (Bitmap?) -> Unit) {
            try {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val bitmapCanvas = Canvas(bitmap)
                view.draw(bitmapCanvas)
                // Detaches the canvas from the bitmap before the bitmap is handed to the callback.
                bitmapCanvas.setBitmap(null)
                drawToBitmap(bitmap)
            } catch (e: IllegalArgumentException) {
                drawToBitmap(null)
            }
        }
    }
}
