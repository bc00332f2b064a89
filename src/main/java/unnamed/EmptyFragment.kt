package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavora.veryable.R
import com.quavora.veryable.repositories.user.UserRepo

/**
 * The operator's profile as the drawer header's "View account" opens it (written from its callers:
 * created without arguments; the profile screen of src/pending, with its skills, switches, theme
 * and account buttons, needs the profile view model, the skills repository and their screens,
 * which are not in the build). Shows the operator's name, the city and state line (only when both
 * are known), e-mail and phone.
 */
class EmptyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val operator = UserRepo.getOperator()
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                text = operator.fullName
                textSize = 20f
            })
            if (operator.city != null && operator.state != null) {
                addView(TextView(context).apply { text = getString(R.string.city_state, operator.city.toString(), operator.state) })
            }
            addView(TextView(context).apply { text = operator.email })
            addView(TextView(context).apply { text = operator.phoneNumber })
        }
    }
}
