/*
 * One-shot layout listener. On the first layout change of the view it is attached to, it
 * unregisters itself and binds the stored user to the holder's avatar view, so the user is bound
 * only after a layout pass.
 */
package unnamed;

import android.view.View;

import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

public final class AvatarLayoutListener implements View.OnLayoutChangeListener {
   public final MentionViewHolder avatarBinding;
   public final User user;

   public AvatarLayoutListener(MentionViewHolder avatarBinding, User user) {
      this.avatarBinding = avatarBinding;
      this.user = user;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Removing the listener first makes it fire once; later layout passes do not bind the user
      // again.
      view.removeOnLayoutChangeListener(this);
      UserAvatarView avatarView = (UserAvatarView) this.avatarBinding.binding.userAvatarView;
      Intrinsics.e(avatarView, "userAvatarView");
      UserAvatarView.e(avatarView, this.user);
   }
}
