/*
 * Three constants naming the requirement groups that onboarding steps are sorted into.
 */
package unnamed

/** The requirement an onboarding step belongs to. */
enum class OnboardingCategory {
    BG_CHECK,
    VAULT,
    TAX
}
