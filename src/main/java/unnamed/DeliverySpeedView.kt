package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.quavora.veryable.R

/** One delivery speed option of the send-money form, laid out by layout/view_delivery_speed. */
class DeliverySpeedView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding: ViewDeliverySpeedBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_delivery_speed, this, true)
}
