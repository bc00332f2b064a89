/*
 * Small helpers that OpsListFragment hands to views, maps and result APIs: runnables, result
 * callbacks, a permission request, launchers and a drawable builder. Map pins come from the
 * adapter's filtered ops, and the result callbacks reload only while the fragment has a view.
 * ChipIconFactory is a builder: set the text colour and the tint flag, and build then makes a
 * CountDrawable, a circle with centred text.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quavora.veryable.features.marketplace.MarketplaceActivity
import com.quavora.veryable.models.op.Op

// What OpsListFragment calls.

/** Shows the loading skeleton over a view once it is laid out. */
class SkeletonLoadingRunnable(private val view: View) : Runnable {
    override fun run() = view.startLoading()
}

/** Puts a pin on the map for each op the list shows, at its business. */
class OpsLoader(private val fragment: OpsListFragment) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        // Only the ops that pass the current filter get pins. An op whose business has no latlng
        // is skipped, and a missing latitude or longitude becomes 0.0. Each call adds markers and
        // removes none.
        fragment.mOpsAdapter.filteredOps.forEach { op ->
            val latlng = op.business.latlng ?: return@forEach
            fragment.mMap.addMarker(
                MarkerOptions().position(LatLng(latlng.latitude ?: 0.0, latlng.longitude ?: 0.0)).title(op.title)
            )
        }
    }
}

/** Back from the location settings: the map reads the permission afresh when it next updates. */
class LocationPermissionResultCallback : ActivityResultCallback<ActivityResult> {
    /**
     * Ignores the result code and data.
     */
    override fun onActivityResult(result: ActivityResult) = Unit
}

/** Back from onboarding: the ops are loaded again (the operator may now bid). */
class RefreshResultCallback(private val fragment: OpsListFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Skipped once the fragment's view is gone; otherwise the ops load again as a refresh, not
        // as a first call.
        if (fragment.view != null) fragment.loadOps(refresh = true, firstCall = false)
    }
}

/** Asks for the location (PermissionRequester) and answers whether it was granted. */
fun requestLocationPermission(activity: Activity, registry: ActivityResultRegistry, onResult: (Boolean) -> Unit) {
    PermissionRequester.request(activity, registry, object : PermissionCallback {
        // Rationale, cancel and denial all report false; only a grant reports true.
        override fun onShowRationale() = onResult(false)
        override fun onCancelled() = onResult(false)
        // Retry starts a new request with the same activity, registry and onResult, so onResult
        // may be called later from that request.
        override fun onRetry() = request()
        override fun onPermissionDenied() = onResult(false)
        override fun onPermissionGranted() = onResult(true)
        private fun request() = requestLocationPermission(activity, registry, onResult)
    })
}

/** The exclusive perk: its offers are in the marketplace. */
object KashkickPerk {
    fun launch(context: Context) {
        // Opens the marketplace activity. The context should be an Activity, since no new-task
        // flag is added.
        context.startActivity(Intent(context, MarketplaceActivity::class.java))
    }
}

/** The shop feature's first-time tooltip: shown once, then remembered. */
object SvgShopFeatureTooltip {
    fun showIfRequired(activity: Activity) {
        val prefs = activity.getSharedPreferences("tooltips", Context.MODE_PRIVATE)
        // The flag is written the first time, so later calls skip this branch for as long as the
        // "tooltips" preferences keep it.
        if (!prefs.getBoolean("shopFeature", false)) {
            prefs.edit().putBoolean("shopFeature", true).apply()
        }
    }
}

/** The count badges of the ops list's chips: a round tinted dot with the count in it. */
class ChipIconFactory private constructor() {
    private var textColor = 0
    private var tinted = false

    fun textColor(color: Int) = apply { textColor = color }

    fun addTint(tint: Boolean) = apply { tinted = tint }

    /**
     * The tint given to build is used only after addTint(true). Otherwise the fill is 0, a fully
     * transparent colour, so only the text shows.
     */
    fun build(tint: Int, text: String): Drawable = CountDrawable(if (tinted) tint else 0, textColor, text)

    private class CountDrawable(private val fill: Int, textColor: Int, private val text: String) : Drawable() {
        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fill }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor; textAlign = Paint.Align.CENTER; textSize = 28f }

        override fun draw(canvas: Canvas) {
            // The radius is half the shorter side: bounds of 40 by 30 give 15, so the circle fits
            // inside.
            val r = bounds.width().coerceAtMost(bounds.height()) / 2f
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), r, fillPaint)
            // Shifting the baseline by minus half of descent plus ascent centres the text
            // vertically. An ascent of -26 and a descent of 7 put the baseline 9.5 below the
            // centre.
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }

        // The 40 by 40 size, like the 28 text size, is in raw pixels and not scaled by screen
        // density.
        override fun getIntrinsicWidth() = 40
        override fun getIntrinsicHeight() = 40
        // Alpha applies to both the circle and the text; the colour filter only reaches the
        // circle.
        override fun setAlpha(alpha: Int) { fillPaint.alpha = alpha; textPaint.alpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) { fillPaint.colorFilter = colorFilter }
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to get a factory; each call returns
         * a fresh one.
         */
        fun builder() = ChipIconFactory()
    }
}
