/*
 * Maps onboarding category numbers 1 to 4 onto a drawable and a string resource. Both functions
 * use the same numbering, so a category's icon and label stay paired. Any other number throws
 * instead of returning a resource.
 */
package unnamed

import com.quavora.veryable.R

/** Icon of an onboarding category (1 skills, 2 certifications, 3 industries, 4 emergency contacts). */
fun Int.iconForCategory(): Int = when (this) {
    1 -> R.drawable.ic_skills
    2 -> R.drawable.ic_certs
    3 -> R.drawable.ic_industries
    4 -> R.drawable.ic_emergency_contacts
    else -> throw NullPointerException()
}

/** Label of an onboarding category, same numbering as [iconForCategory]. */
fun Int.labelForCategory(): Int = when (this) {
    1 -> R.string.skills
    2 -> R.string.profile_certifications_header
    3 -> R.string.on_label_industries
    4 -> R.string.emergency_contacts
    else -> throw NullPointerException()
}
