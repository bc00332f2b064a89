/*
 * Enumerates the onboarding steps. Each step pairs a string resource used as its label with the
 * category it belongs to. Several steps share a label and several share a category, so neither
 * value alone identifies a step.
 */
package unnamed;

import com.quavora.veryable.R;

public enum OnboardingStep {
    START(R.string.label_start, null),
    BG_CHECK_STATUS(R.string.button_learn_more, OnboardingCategory.BG_CHECK),
    VAULT(R.string.button_learn_more, OnboardingCategory.VAULT),
    TAX_FORM(R.string.taxes_button_request_copy, OnboardingCategory.TAX),
    TAX_FORM_PENDING(R.string.button_learn_more, OnboardingCategory.TAX),
    TAX_FORM_DENIAL(R.string.label_start, OnboardingCategory.TAX),
    VAULT_DENIAL(R.string.button_learn_more, OnboardingCategory.VAULT),
    NONE(R.string.empty_string, null);

    /**
     * Null for START and NONE, so readers must check it before use.
     */
    public final OnboardingCategory category;
    public final int labelRes;

    OnboardingStep(int labelRes, OnboardingCategory category) {
        this.labelRes = labelRes;
        this.category = category;
    }
}
