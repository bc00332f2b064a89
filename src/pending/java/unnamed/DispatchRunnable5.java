/*
 * Runnable that carries one target object and an integer kind; on run it casts the target to the
 * type that kind expects and performs one action on it. Kinds 0 to 5 each select a fixed action
 * and any other value starts the target as an animation, so a target of the wrong type fails with
 * a ClassCastException.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.motion.MaterialBackOrchestrator;
import com.quavora.veryable.features.welcome.WelcomeActivity;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;

import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView;
import zendesk.ui.android.common.button.ButtonView;

public final class DispatchRunnable5 implements Runnable {
   public final int kind;
   public final Object target;

   public DispatchRunnable5(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void run() {
      int kind = this.kind;
      Object obj;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  if (kind != 4) {
                     if (kind != 5) {
                        // Any kind above 5 or below 0 lands here.
                        obj = this.target;
                        ((StartableAnimation)obj).start();
                     } else {
                        obj = (ButtonView)this.target;
                        Intrinsics.f(obj, "this$0");
                        // Nothing happens when the button has no animation set.
                        StartableAnimation animation = ((ButtonView)obj).a_4;
                        if (animation != null) {
                           animation.start();
                        }
                     }
                  } else {
                     ConversationsListView.a((ConversationsListView)this.target);
                  }
               } else {
                  obj = (WelcomeActivity)this.target;
                  Intrinsics.f(obj, "this$0");
                  TabbedPagerBinding binding = ((WelcomeActivity)obj).binding;
                  if (binding == null) {
                     Intrinsics.n("binding");
                     throw null;
                  }

                  ViewPager2 pager = binding.viewPager;
                  // Advances the welcome pager by exactly one page; the binding must already be
                  // set, otherwise the call throws.
                  pager.setCurrentItem(pager.getCurrentItem() + 1);
               }
            } else {
               obj = (com.google.android.material.search.g)this.target;
               // The view is first moved down by its own height; then the animator set from
               // h(true) gets its listener and is started, so the animation begins from that
               // offset.
               View view = ((com.google.android.material.search.g)obj).c;
               view.setTranslationY((float)view.getHeight());
               AnimatorSet animator = ((com.google.android.material.search.g)obj).h(true);
               animator.addListener(new com.google.android.material.search.e((com.google.android.material.search.g)obj));
               animator.start();
            }
         } else {
            ((MaterialBackOrchestrator)this.target).startListeningForBackCallbacksWithPriorityOverlay();
         }
      } else {
         // Kind 0 resets the tracker under its lock: it is marked uninitialized, every
         // observed-table flag is cleared, a sync is requested, and any open statement is closed.
         // The tables object is locked nested inside the tracker lock.
         TableSyncTracker tracker = (TableSyncTracker)this.target;
         synchronized(tracker.lock) {
            tracker.initialized = false;
            TableSyncTracker.ObservedTables tables = tracker.observedTables;
            synchronized(tables) {
               Arrays.fill(tables.flags, false);
               tables.needsSync = true;
            }

            Closeable statement = tracker.statement;
            if (statement != null) {
               try {
                  statement.close();
               } catch (IOException e) {
                  // A close failure is rethrown as the same exception but unchecked, since run
                  // cannot declare IOException.
                  throw sneakyThrow(e);
               }
            }
         }
      }

   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
