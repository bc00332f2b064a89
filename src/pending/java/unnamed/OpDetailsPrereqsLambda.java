/*
 * One-argument callback bound to an OpDetailsFragment. It casts its argument to Prereqs and passes
 * it to OpDetailsFragment.handlePrereqs, with null as the third argument and 2 as the last, then
 * returns Unit.
 */
package unnamed;

import com.quavora.veryable.features.opdetails.OpDetailsFragment;
import com.quavora.veryable.models.onboarding.Prereqs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpDetailsPrereqsLambda extends km5 implements Function1 {
   public final OpDetailsFragment fragment;

   public OpDetailsPrereqsLambda(OpDetailsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Prereqs prereqs = (Prereqs)o;
      OpDetailsFragment.handlePrereqs(this.fragment, prereqs, null, 2);
      return Unit.INSTANCE;
   }
}
