/*
 * Password and pattern checks for sign-up. StringValidator.isValid delegates to PasswordValidator,
 * so both screens apply the same rules.
 */
package unnamed

/** The zip code's input mask ("#" stands for a digit). */
class InputMask(val pattern: String)

/** The sign-up form's validator. */
class InputValidator

/** The password rules the sign-up shows (SignupSecondStepFragment colours each one as it is met). */
object PasswordValidator {
    /**
     * Needs at least 12 characters, with a lowercase letter, an uppercase letter, a digit, and one
     * non-word, underscore or space character. "Abcdefghijk1!" passes; "Abcdefghi1!" (11 long)
     * fails.
     */
    @JvmStatic
    fun isValid(password: String): Boolean =
        password.length >= 12 && password.contains(Regex("[a-z]")) && password.contains(Regex("[A-Z]")) &&
            password.contains(Regex("[0-9]")) && password.contains(Regex("[\\W_\\s]"))
}

/** The password screens' checks: a pattern over the whole text, and the password rules. */
object StringValidator {
    /**
     * Matches against the whole text, and null text gives false. The pattern is compiled again on
     * every call.
     */
    @JvmStatic
    fun matches(text: String?, regex: String): Boolean = text != null && Regex(regex).matches(text)

    @JvmStatic
    fun isValid(password: String): Boolean = PasswordValidator.isValid(password)
}
