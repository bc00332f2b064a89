/*
 * Kinds of operator update; constant names double as JSON subtype labels.
 */
package com.quavora.veryable.repositories.user.helpers

enum class UpdateUserType{
    LAUNCH,
    BRANCH,
    EMAIL,
    NAME,
    PHONE,
    ADDRESS,
    SPANISH_SPEAKING,
    VETERAN,
    BG_CHECK,
    ON_BOARDING,
    STUDENT
}
