/*
 * Callback that recolors five password-rule badges on the signup second-step screen for the
 * current text. A badge gets the primary text color when its rule holds and the grey color
 * otherwise. The rules are: at least twelve characters, a lowercase letter, an uppercase letter, a
 * digit, and a special character. The fragment's binding is read again before each badge.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PasswordStrengthColorizer extends Lambda<Unit> implements Function1<Context, Unit> {
   
   public final SignupSecondStepFragment fragment;
   public final String labelText;
   
   public PasswordStrengthColorizer(SignupSecondStepFragment signupSecondStepFragment, String str) {
      super(1);
      this.fragment = signupSecondStepFragment;
      this.labelText = str;
   }


   // Each requirement label turns to the primary text color once the password meets it.
   public final Unit invoke(Context ctx) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      
      SignupSecondStepFragment fragment = this.fragment;
      // Before each badge, the binding is checked, and the call throws if the fragment's binding
      // has not been set yet.
      SignupSecondStepBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      String it = this.labelText;
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // Any twelve characters in a row satisfy the pattern. For example, "abcdefghijkl" (12
      // characters) turns the badge primary, and an 11-character string leaves it grey.
      boolean longEnough = it.matches(".*.{12,}.*");
      int greyAttr = com.quavora.veryable.R.attr.colorGreyV2;
      int color = ThemeColorsKt.resolveColor(longEnough ? com.quavora.veryable.R.attr.colorPrimaryText
            : com.quavora.veryable.R.attr.colorGreyV2, ctx);
      binding.lengthCheckBadge.setTextColor(color);
      
      binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Each rule only needs one matching character anywhere in the text. For example, "passWORD1"
      // turns the lowercase, uppercase and digit badges primary.
      color = ThemeColorsKt.resolveColor(it.matches(".*[a-z].*") ? com.quavora.veryable.R.attr.colorPrimaryText
            : com.quavora.veryable.R.attr.colorGreyV2, ctx);
      binding.lowerCaseCheckBadge.setTextColor(color);
      
      binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      color = ThemeColorsKt.resolveColor(it.matches(".*[A-Z].*") ? com.quavora.veryable.R.attr.colorPrimaryText
            : com.quavora.veryable.R.attr.colorGreyV2, ctx);
      binding.upperCaseCheckBadge.setTextColor(color);
      
      binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      color = ThemeColorsKt.resolveColor(it.matches(".*[0-9].*") ? com.quavora.veryable.R.attr.colorPrimaryText
            : com.quavora.veryable.R.attr.colorGreyV2, ctx);
      binding.numberCheckBadge.setTextColor(color);
      
      binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The character class matches non-word characters, underscore, whitespace and a literal '|'.
      // For example, "pass_word" passes through the underscore even without other symbols.
      color = ThemeColorsKt.resolveColor(it.matches(".*[\\W|_\\s].*") ? com.quavora.veryable.R.attr.colorPrimaryText : greyAttr, ctx);
      binding.specialCheckBadge.setTextColor(color);
      
      return Unit.INSTANCE;
   }
}
