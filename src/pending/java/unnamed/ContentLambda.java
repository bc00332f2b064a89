/*
 * Captures the arguments of one AppScreen.render call so it can run again with a later composer.
 * invoke takes the composer and an integer it unboxes but does not use. It recomputes the flags
 * from the captured changed value and renders with the captured state holder, token storage, UI
 * state, top bar config and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda extends LambdaBase implements Function2 {
   public final ModifierFactory stateHolder;
   public final TokenStorage tokenStorageBlock;
   public final AppUiState appUiState;
   public final LayoutConfig.TopAppBarConfig topAppBarConfig;
   public final Function3<ContentScope, Composer, Integer, Unit> content;
   /**
    * Flags from the original call; invoke ORs in bit 1 and passes the result through
    * ChangedFlags.update before rendering.
    */
   public final int changed;

   public ContentLambda(ModifierFactory stateHolder, TokenStorage tokenStorageBlock, AppUiState appUiState,
         LayoutConfig.TopAppBarConfig topAppBarConfig,
         Function3<? super ContentScope, ? super Composer, ? super Integer, Unit> content, int changed) {
      // Arity 2 matches Function2: the composer and an integer.
      super(2);
      this.stateHolder = stateHolder;
      this.tokenStorageBlock = tokenStorageBlock;
      this.appUiState = appUiState;
      this.topAppBarConfig = topAppBarConfig;
      this.content = (Function3<ContentScope, Composer, Integer, Unit>) content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Number) o1).intValue();
      // The flags come from the captured field, not from the second argument; for example, a
      // captured 4 becomes ChangedFlags.update(5).
      int updatedChanged = ChangedFlags.update(changed | 1);
      LayoutConfig.TopAppBarConfig topAppBarConfig = this.topAppBarConfig;
      Function3<ContentScope, Composer, Integer, Unit> content = this.content;
      AppScreen.render(stateHolder, tokenStorageBlock, appUiState, topAppBarConfig, content, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
