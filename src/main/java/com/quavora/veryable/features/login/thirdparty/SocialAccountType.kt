/*
 * Enum of social sign-up sources, holding the single value GOOGLE.
 */
package com.quavora.veryable.features.login.thirdparty

/** The social account a third-party sign-up comes from (the "account_type" extra). */
enum class SocialAccountType {
    GOOGLE
}
