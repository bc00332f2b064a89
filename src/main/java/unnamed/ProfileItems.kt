/*
 * Profile-screen pieces that add themselves to EmptyFragment's views; addItem only calls the
 * item's add. Theme variants differ only in the string resource they show.
 */
package unnamed

import android.widget.TextView
import com.google.android.material.chip.Chip
import com.quavora.veryable.R
import com.quavora.veryable.models.skill.SkillsCategory

/** A part of the profile screen that EmptyFragment.addItem puts on it. */
abstract class ProfileItem(val fragment: EmptyFragment) {
    abstract fun add()
}

fun EmptyFragment.addItem(item: ProfileItem) = item.add()

/** One chip per skill category in the skills group. */
class SkillCategoryItem(val category: SkillsCategory, fragment: EmptyFragment) : ProfileItem(fragment) {
    override fun add() {
        // Each call adds a new chip, so adding the same category twice shows it twice.
        fragment.binding.layoutSkills.addView(Chip(fragment.requireContext()).apply { text = category.displayName })
    }
}

/** The theme line names the app's current theme. */
open class ThemeItem(fragment: EmptyFragment, private val label: Int) : ProfileItem(fragment) {
    override fun add() {
        // Does nothing when the fragment has no view or the layout has no theme_text.
        fragment.view?.findViewById<TextView>(R.id.theme_text)?.setText(label)
    }
}

class LightThemeItem(fragment: EmptyFragment) : ThemeItem(fragment, R.string.profile_theme_light)
class DarkThemeItem(fragment: EmptyFragment) : ThemeItem(fragment, R.string.profile_theme_dark)
class SystemThemeItem(fragment: EmptyFragment) : ThemeItem(fragment, R.string.profile_theme_system)
