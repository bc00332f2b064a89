/*
 * Click action for an op in OpsListFragment. Given a Context, it opens OpDetailsActivity with the
 * op and the fragment's source as extras. If the op's image should be blurred, it instead shows a
 * snackbar prompt on the fragment's root view. The branch taken needs the fragment's source or
 * binding to be set, or the call throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.features.opdetails.OpDetailsActivity;
import com.quavora.veryable.models.op.Op;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpClickHandler extends LambdaBase implements Function1 {
   public final Op op;
   public final OpsListFragment fragment;

   public OpClickHandler(OpsListFragment fragment, Op op) {
      super(1);
      this.op = op;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.f(context, "it");
      Op op = this.op;
      OpsListFragment fragment = this.fragment;
      if (!op.shouldImageBeBlurred()) {
         Intent intent = new Intent(context, OpDetailsActivity.class);
         intent.putExtra("op", op);
         OpSource source = fragment.source;
         // A null source throws before any activity starts, so the source must be assigned before
         // ops can be opened.
         if (source != null) {
            intent.putExtra("source", source);
            // The activity is started from the fragment, not from the Context that was passed in.
            fragment.startActivity(intent);
         } else {
            Intrinsics.n("SOURCE");
            throw null;
         }
      } else {
         ViewDataBinding binding = fragment.binding;
         if (binding != null) {
            View root = binding.e;
            Intrinsics.e(root, "binding.root");
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(root, com.quavora.veryable.R.string.lock_header_prompt_msg, 0).show();
         } else {
            Intrinsics.n("binding");
            throw null;
         }
      }
      return Unit.INSTANCE;
   }
}
