/*
 * Builds an InspectableWrapper from inspectorInfo and chains, through q, the receiver, that
 * wrapper, the wrapped modifier and the wrapper's end value, in that order, so wrapped sits
 * between the wrapper and its end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InspectableModifier {
   /**
    * Default inspector function: it accepts any details and does nothing.
    */
   public static final InspectorNoOp noInspector = InspectorNoOp.INSTANCE;
   public static boolean debugEnabled;

   public static final androidx.compose.ui.e inspectable(androidx.compose.ui.e modifier, Function1<? super InspectorDetails, Unit> inspectorInfo, androidx.compose.ui.e wrapped) {
      NullChecks.checkParameter(modifier, "<this>");
      NullChecks.checkParameter(inspectorInfo, "inspectorInfo");
      NullChecks.checkParameter(wrapped, "wrapped");
      InspectableWrapper wrapper = new InspectableWrapper(inspectorInfo);
      androidx.compose.ui.e withWrapper = modifier.q(wrapper);
      return withWrapper.q(wrapped).q(wrapper.end);
   }
}
