/*
 * Draws a form content field in Compose: a surface in AppColors.surface whose body formats the
 * field's content with the local Android Context and hands the result, through ContentProviders,
 * to ContentFieldBody. The function follows the Compose restart-group protocol, so a later
 * recomposition can call it again with the same field and modifier.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentKt {
   public static final void screenContent(FormFields.ContentField field, Modifier modifier, ComposerScope composer, int changed) {
      Intrinsics.checkNotNullParameter(field, "<this>");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      ComposerImpl restartComposer = composer.startRestartGroup(-53722878);
      final class Content extends LambdaBase implements Function2 {
         public Content() {
            super(2);
         }

         @Override
         public final Object invoke(Object composerArg, Object changedArg) {
            ComposerScope innerComposer = (ComposerScope) composerArg;
            // Skips the body when the change mask marks its inputs unchanged and the composer
            // allows skipping.
            if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               FormFields.ContentField current = field;
               ContentProviders.provide(TextFormatter.format(current.content, (Context) innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), PointerInputUtils.resolve(innerComposer)),
                     ComposableLambdas.composableLambda(innerComposer, 1324871927, new ContentFieldBody(current)), innerComposer, 48);
            }

            return Unit.INSTANCE;
         }
      }
      // changed >> 3 & 0xe moves the caller's change bits for modifier into the slot of surface's
      // first argument.
      Surfaces.surface(modifier, null, AppColors.surface, 0L, null, 0.0F, ComposableLambdas.composableLambda(restartComposer, -483346874, new Content()), restartComposer, changed >> 3 & 0xe | 0x180180, 58);
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      // A null scope leaves nothing to restart, so no update block is stored.
      if (updateScope != null) {
         final class Restart extends LambdaBase implements Function2 {
            public Restart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               ComposerScope innerComposer = (ComposerScope) composerArg;
               ((Number) changedArg).intValue();
               // ORs 1, the force bit, into the original flags before updateChangedFlags, so the
               // restarted call reruns with the same field and modifier.
               int flags = ViewBindingUtils.updateChangedFlags(changed | 1);
               ComposeContentKt.screenContent(field, modifier, innerComposer, flags);
               return Unit.INSTANCE;
            }
         }
         updateScope.updateBlock = new Restart();
      }
   }
}
