/*
 * Inflates a coming-soon notice whose notify-me button is labelled here and exposed through
 * notifyButton so callers can attach clicks. setupMap places a map fragment in the coming_soon_map
 * container. showMap only changes that container's visibility, so callers choose when the map
 * appears.
 */
package com.quavora.veryable.utilities.reusable.empty.comingsoon

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R
import unnamed.ViewComingSoonBinding
import com.quavora.veryable.utilities.reusable.button.VryActionButton

class VryComingSoonView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    val binding: ViewComingSoonBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate<ViewComingSoonBinding>(
            inflater,
            R.layout.view_coming_soon, this,
            true
        )

        binding.notifyMeButton.configure(
            text = context.getString(R.string.ops_button_notify_me),
            enabled = true
        )
    }

    val notifyButton: VryActionButton
        get() = binding.notifyMeButton

    /** The district's map under the notice: a map fragment in this view, handed to [callback] when ready. */
    fun setupMap(fragmentManager: FragmentManager, callback: OnMapReadyCallback) {
        val map = SupportMapFragment()
        // commit() schedules the transaction rather than running it at once. getMapAsync calls
        // back once the map is ready.
        fragmentManager.beginTransaction().replace(R.id.coming_soon_map, map).commit()
        map.getMapAsync(callback)
    }

    /** Shows the map set up by [setupMap]. */
    fun showMap() {
        findViewById<View>(R.id.coming_soon_map).visibility = View.VISIBLE
    }
}
