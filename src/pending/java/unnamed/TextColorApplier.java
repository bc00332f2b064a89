/*
 * Recolors a PasswordFragment's five password-rule labels to show which rules the given text
 * meets, and is called with a Context used for the color attributes. Each rule tests the text
 * against one regex and picks colorPrimaryText on a match or colorGreyV2 otherwise. The fragment's
 * binding is read again before each label and must be set; if it is null, Kotlin's
 * uninitialized-property exception is thrown.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextColorApplier extends LambdaBase implements Function1 {
   public final PasswordFragment owner;
   /**
    * The text whose rules are shown, fixed when this function is built.
    */
   public final String text;

   public TextColorApplier(PasswordFragment owner, String text) {
      super(1);
      this.owner = owner;
      this.text = text;
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a non-null Context, or the parameter check fails.
      Context context = (Context)o;
      Intrinsics.checkNotNullParameter(context, "ctx");
      PasswordFragment owner = this.owner;
      PasswordBinding binding = owner.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         String text = this.text;
         Intrinsics.checkNotNullExpressionValue(text, "it");
         int lengthColor;
         // Length rule: met with at least 12 characters, so "Abcdefgh1234" passes while "Abc123"
         // stays grey.
         if (RegexHelper.matches(text, ".*.{12,}.*")) {
            lengthColor = com.quavora.veryable.R.attr.colorPrimaryText;
         } else {
            lengthColor = com.quavora.veryable.R.attr.colorGreyV2;
         }

         binding.lengthRuleText.setTextColor(AppHelpers.resolveColor(lengthColor, context));
         // binding is read again from the fragment before each label, each time with the same null
         // check.
         binding = owner.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            int lowercaseColor;
            // The lowercase, uppercase and digit rules each need one matching ASCII character
            // anywhere in the text.
            if (RegexHelper.matches(text, ".*[a-z].*")) {
               lowercaseColor = com.quavora.veryable.R.attr.colorPrimaryText;
            } else {
               lowercaseColor = com.quavora.veryable.R.attr.colorGreyV2;
            }

            binding.lowercaseRuleText.setTextColor(AppHelpers.resolveColor(lowercaseColor, context));
            binding = owner.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               int uppercaseColor;
               if (RegexHelper.matches(text, ".*[A-Z].*")) {
                  uppercaseColor = com.quavora.veryable.R.attr.colorPrimaryText;
               } else {
                  uppercaseColor = com.quavora.veryable.R.attr.colorGreyV2;
               }

               binding.uppercaseRuleText.setTextColor(AppHelpers.resolveColor(uppercaseColor, context));
               binding = owner.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  int digitColor;
                  if (RegexHelper.matches(text, ".*[0-9].*")) {
                     digitColor = com.quavora.veryable.R.attr.colorPrimaryText;
                  } else {
                     digitColor = com.quavora.veryable.R.attr.colorGreyV2;
                  }

                  binding.digitRuleText.setTextColor(AppHelpers.resolveColor(digitColor, context));
                  binding = owner.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     int specialColor;
                     // Special rule: met by any character other than an ASCII letter or digit,
                     // underscore included, so "Abcdefgh1234" leaves this label grey while "abc_"
                     // turns it primary.
                     if (RegexHelper.matches(text, ".*[\\W|_\\s].*")) {
                        specialColor = com.quavora.veryable.R.attr.colorPrimaryText;
                     } else {
                        specialColor = com.quavora.veryable.R.attr.colorGreyV2;
                     }

                     binding.specialCharRuleText.setTextColor(AppHelpers.resolveColor(specialColor, context));
                     // Returns Unit to satisfy the Kotlin function type; the labels' colors set
                     // above are the whole effect.
                     return Unit.INSTANCE;
                  }
               }
            }
         }
      }
   }
}
