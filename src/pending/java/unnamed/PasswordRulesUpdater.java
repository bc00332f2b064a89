/*
 * Colors five password-rule labels on PasswordFragment's binding by checking them against the
 * given password. Each label gets the primary text color when its pattern matches and the red text
 * color when it does not. The rules are a length of at least twelve, a lowercase letter, an
 * uppercase letter, a digit and a special character. The context passed to invoke resolves the
 * color attributes.
 */
package unnamed;

import android.content.Context;

import com.quavora.veryable.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordRulesUpdater extends Lambda implements Function1 {
    public final PasswordFragment this$0;
    public final String password;

    public PasswordRulesUpdater(PasswordFragment passwordFragment, String str) {
        super(1);
        this.this$0 = passwordFragment;
        this.password = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "ctx");
        PasswordFragment this$0 = this.this$0;
        PasswordBinding passwordBinding = this$0.binding;
        // The binding is read again before each rule; if it is null, a Kotlin
        // uninitialized-property exception is thrown and the later rules are skipped.
        if (passwordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String password = this.password;
        Intrinsics.checkNotNullExpressionValue(password, "it");
        // For example, the 12-character "abcdefghijk1" passes length, lowercase and digit, but
        // shows uppercase and special in red.
        passwordBinding.lengthRuleText.setTextColor(MapIconLoader.resolveColor(RegexUtils.matches(password, ".*.{12,}.*") ? R.attr.colorPrimaryText : R.attr.colorRedText, context));
        PasswordBinding passwordBinding2 = this$0.binding;
        if (passwordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        passwordBinding2.lowercaseRuleText.setTextColor(MapIconLoader.resolveColor(RegexUtils.matches(password, ".*[a-z].*") ? R.attr.colorPrimaryText : R.attr.colorRedText, context));
        PasswordBinding passwordBinding3 = this$0.binding;
        if (passwordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        passwordBinding3.uppercaseRuleText.setTextColor(MapIconLoader.resolveColor(RegexUtils.matches(password, ".*[A-Z].*") ? R.attr.colorPrimaryText : R.attr.colorRedText, context));
        PasswordBinding passwordBinding4 = this$0.binding;
        if (passwordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        passwordBinding4.digitRuleText.setTextColor(MapIconLoader.resolveColor(RegexUtils.matches(password, ".*[0-9].*") ? R.attr.colorPrimaryText : R.attr.colorRedText, context));
        PasswordBinding passwordBinding5 = this$0.binding;
        if (passwordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Inside the brackets '|' is literal, so non-word characters, '|', underscore and
        // whitespace all count as special.
        passwordBinding5.specialRuleText.setTextColor(MapIconLoader.resolveColor(RegexUtils.matches(password, ".*[\\W|_\\s].*") ? R.attr.colorPrimaryText : R.attr.colorRedText, context));
        return Unit.INSTANCE;
    }
}
