/*
 * Content lambda for a Compose BoxWithConstraints. It takes the box scope, the composer and a
 * change mask. It builds a modifier aligned in the scope by the field state's value and adds a
 * toggle. The toggle's change handler is kept in the composition per enabled value. It then draws
 * a surface whose content lambda carries the caller's slot, the state, the scope and the flags.
 * The whole body is skipped when the change mask and composer allow it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BoxWithConstraintsContent extends LambdaBase implements Function3 {
   public final ContentSlot<androidx.compose.ui.e, SlotValue, SlotValue, Boolean, ComposerScope, Integer, Unit> content;
   public final boolean enabled;
   /**
    * Forwarded unchanged to InputFieldContent.
    */
   public final int flags;
   public final FieldState state;

   public BoxWithConstraintsContent(FieldState state, boolean enabled,
         ContentSlot<? super androidx.compose.ui.e, ? super SlotValue, ? super SlotValue, ? super Boolean, ? super ComposerScope, ? super Integer, Unit> content,
         int flags) {
      super(3);
      this.state = state;
      this.enabled = enabled;
      this.content = (ContentSlot<androidx.compose.ui.e, SlotValue, SlotValue, Boolean, ComposerScope, Integer, Unit>) content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
      ComposerScope composer = (ComposerScope) o1;
      int changed = ((Number) o2).intValue();
      Intrinsics.f(scope, "$this$BoxWithConstraints");
      // Skips recomposition when nothing relevant changed.
      if ((((changed & 0xe) == 0 ? changed | (composer.K(scope) ? 4 : 2) : changed) & 0x5b) == 18 && composer.i()) {
         composer.E();
      } else {
         androidx.compose.ui.e.a companion = androidx.compose.ui.e.a.c;
         FieldState state = this.state;
         // Alignment comes from the state's current value, so a new value produces a new modifier
         // on the next composition.
         androidx.compose.ui.e modifier = androidx.compose.foundation.layout.f.d(scope.d(companion, FieldAlignments.alignmentFor(state.value)), 1.0F);
         boolean enabled = this.enabled;
         Boolean enabledKey = enabled;
         composer.u(1157296644);
         // The enabled value is the key. A new handler is built and stored through composer.o only
         // when the key changed or the stored value equals ComposerScope.a.a. Otherwise the
         // handler from an earlier composition is reused.
         boolean keyChanged = composer.K(enabledKey);
         Object handler = composer.v();
         if (keyChanged || handler == ComposerScope.a.a) {
            handler = new EnabledChangeHandler(enabled);
            composer.o(handler);
         }
         composer.J();
         Function1 onChange = (Function1) handler;
         // The surface content is InputFieldContent, holding the caller's content slot, state,
         // scope and flags, so the caller's content is drawn inside this surface.
         MaterialSurface.a(ImageModifiers.withToggle(modifier, state.value, enabled, onChange), null, 0L, 0L, null, 0.0F,
               ComposableLambdas.b(composer, -1897923384, new InputFieldContent(this.content, state, scope, this.flags)), composer, 1572864, 62);
      }
      return Unit.INSTANCE;
   }
}
