/*
 * Wraps a focus target node as a no-argument function, so the node's work can be passed along and
 * run later by whoever invokes it.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusTargetAction extends Lambda implements Function0 {
   public final FocusTargetNode focusNode;

   public FocusTargetAction(FocusTargetNode focusTargetNode) {
      // Arity 0 matches the no-argument invoke of Function0.
      super(0);
      this.focusNode = focusTargetNode;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      // Runs the focus node's action and yields Unit.
      this.focusNode.m1();
      return Unit.INSTANCE;
   }
}
