/*
 * Builds its view in code rather than from a layout: a vertical LinearLayout with one TextView per
 * entry of SkillRepo.skills, each showing its displayName. The list is read once, when the view is
 * created, so later changes in the repository appear only after the view is rebuilt.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavora.veryable.repositories.skill.SkillRepo

/**
 * The operator's skill categories, opened from the profile's skills button
 * (EmptyFragment). Lists the categories SkillRepo holds.
 */
class SkillsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            SkillRepo.skills.forEach { category -> addView(TextView(context).apply { text = category.displayName }) }
        }

    companion object {
        /** The argument naming the screen that opened the skills; the profile passes CONTEXT_PROFILE. */
        const val BUNDLE_CONTEXT = "context"
        const val CONTEXT_PROFILE = "profile"
    }
}
