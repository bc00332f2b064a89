/*
 * Restartable composable lambda that re-renders ContentComposable with the captured modifier,
 * change handler and flags whenever Compose recomposes this scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 extends LambdaBase implements Function2 {

   public final int arg2flags;

   public final UiModifier arg0mod;

   public final Function1<ChangeEvent, Unit> arg1onChange;

   public ContentLambda2(UiModifier modifier, Function1<? super ChangeEvent, Unit> onChange, int flags) {
      super(2);
      this.arg0mod = modifier;
      this.arg1onChange = (Function1<ChangeEvent, Unit>) onChange;
      this.arg2flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposerScope composerScope = (ComposerScope) composer;
      ((Number) changed).intValue();
      ContentComposable.render(
         this.arg0mod, this.arg1onChange, composerScope, LocalBroadcastHelper.updateChangedFlags(this.arg2flags | 1)
      );
      return Unit.INSTANCE;
   }
}
