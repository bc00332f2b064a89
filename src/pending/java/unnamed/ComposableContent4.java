/*
 * Composable wrapper that renders the content function held in a readable value, skipping work
 * when Compose reports nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent4 extends LambdaBase implements Function2 {

   public final ReadableValue<Function2<ComposerScope, Integer, Unit>> arg0content;

   public ComposableContent4(ReadableValue<? extends Function2<? super ComposerScope, ? super Integer, Unit>> content) {
      super(2);
      this.arg0content = (ReadableValue<Function2<ComposerScope, Integer, Unit>>) content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposerScope scope = (ComposerScope) composer;
      // Masking the changed flags with 11 (binary 1011) and getting 2 means the parameters are
      // unchanged. If the composer is also skipping, the group is skipped instead of recomposed.
      if ((((Number) changed).intValue() & 11) == 2 && scope.isSkipping()) {
         scope.skipToGroupEnd();
      } else {
         ComposableBlock block = SharedComposables.contentLambda;
         // The content is read at invocation time, so the latest value is used; it is called with
         // changed flags 0.
         this.arg0content.getValue().invoke(scope, Integer.valueOf(0));
      }

      return Unit.INSTANCE;
   }
}
