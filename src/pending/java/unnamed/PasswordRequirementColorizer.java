/*
 * Colors five password-requirement labels for one password. Each label takes the primary text
 * color when its rule matches and the grey color otherwise. The code runs as a one-argument
 * function on a Context, which resolves the color attributes. It reads the fragment's binding
 * again before each label and returns Unit.
 */
package unnamed;

import android.content.Context;

import com.quavora.veryable.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordRequirementColorizer extends km5 implements Function1 {
   public final PasswordFragment this$0;
   public final String password;

   public PasswordRequirementColorizer(PasswordFragment fragment, String password) {
      super(1);
      this.this$0 = fragment;
      this.password = password;
   }

   @Override
   public final Object invoke(Object o) {
      Context context = (Context) o;
      g65.f(context, "ctx");
      PasswordFragment fragment = this.this$0;
      FragmentPasswordBinding binding = fragment.binding;
      // If the fragment's binding is null, g65.n is called and then throw null raises a
      // NullPointerException, so no later label is colored.
      if (binding == null) {
         g65.n("binding");
         throw null;
      }
      String password = this.password;
      g65.e(password, "it");
      // Holds only for a run of 12 or more characters other than line breaks.
      boolean longEnough = RegexHelper.matches(password, ".*.{12,}.*");
      int greyAttr = R.attr.colorGreyV2;
      int color = AppHelpers.resolveColorAttr(longEnough ? R.attr.colorPrimaryText : R.attr.colorGreyV2, context);
      binding.lengthRequirementText.setTextColor(color);

      binding = fragment.binding;
      if (binding == null) {
         g65.n("binding");
         throw null;
      }
      // The lowercase, uppercase and digit checks each need one character from the ASCII range in
      // their class.
      color = AppHelpers.resolveColorAttr(RegexHelper.matches(password, ".*[a-z].*") ? R.attr.colorPrimaryText
            : R.attr.colorGreyV2, context);
      binding.lowercaseRequirementText.setTextColor(color);

      binding = fragment.binding;
      if (binding == null) {
         g65.n("binding");
         throw null;
      }
      color = AppHelpers.resolveColorAttr(RegexHelper.matches(password, ".*[A-Z].*") ? R.attr.colorPrimaryText
            : R.attr.colorGreyV2, context);
      binding.uppercaseRequirementText.setTextColor(color);

      binding = fragment.binding;
      if (binding == null) {
         g65.n("binding");
         throw null;
      }
      color = AppHelpers.resolveColorAttr(RegexHelper.matches(password, ".*[0-9].*") ? R.attr.colorPrimaryText
            : R.attr.colorGreyV2, context);
      binding.digitRequirementText.setTextColor(color);

      binding = fragment.binding;
      if (binding == null) {
         g65.n("binding");
         throw null;
      }
      // Matches any non-word character, a '|', an underscore or whitespace. Example: "abcDEF123!"
      // has 10 characters, so only the length label stays grey while the other four take the
      // primary color.
      color = AppHelpers.resolveColorAttr(RegexHelper.matches(password, ".*[\\W|_\\s].*") ? R.attr.colorPrimaryText
            : greyAttr, context);
      binding.specialCharRequirementText.setTextColor(color);
      return Unit.INSTANCE;
   }
}
