/*
 * Dismiss listener shared by two hosts and chosen by class id: id 0 finishes the splash activity
 * and removes its task; any other id only null-checks a DialogDismissHost's callback.
 */
package unnamed;

import android.content.DialogInterface;

import com.quavora.veryable.features.splash.SplashActivity;

public final class OnDismissHandler implements DialogInterface.OnDismissListener {
   public final int $r8$classId;
   public final Object f$0;

   public OnDismissHandler(Object obj, int i) {
      this.$r8$classId = i;
      this.f$0 = obj;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      switch (this.$r8$classId) {
         case 0:
            SplashActivity splashActivity = (SplashActivity) this.f$0;
            int i = SplashActivity.DEFAULT_FLAG;
            NullChecks.checkParameter(splashActivity, "this$0");
            splashActivity.finishAndRemoveTask();
            return;
         default:
            DialogDismissHost host = (DialogDismissHost) this.f$0;
            NullChecks.checkParameter(host, "this$0");
            // getClass() here only throws if callback is null; otherwise the dismiss has no
            // effect.
            host.callback.getClass();
            return;
      }
   }
}
