/*
 * Two-value enum that selects which experience list the manage screen shows.
 */
package com.quavora.veryable.features.experience

/** Which experience page ManageExperienceActivity shows (its "experienceType" extra). */
enum class ExperienceType {
    INDUSTRIES,
    CERTIFICATIONS
}
