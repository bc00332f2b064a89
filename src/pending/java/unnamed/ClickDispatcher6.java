/*
 * Routes a view click to one stored Kotlin callback, where the kind given at construction picks
 * which branch handles it.
 */
package unnamed;

import android.view.View;

import com.quavora.veryable.utilities.reusable.OpsRowView;

import kotlin.jvm.functions.Function0;

import zendesk.ui.android.conversation.header.ConversationHeaderView;

public final class ClickDispatcher6 implements View.OnClickListener {
  public final int kind;
  public final Function0 action;

  public ClickDispatcher6(int kind, Function0 action) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 and kind 1 each have a branch, and any other value, such as 2 or -1, takes the
    // default branch; every branch invokes the same stored action.
    switch (this.kind) {
      case 0:
        Function0 actionCallback = this.action;
        g65.f(actionCallback, "$action");
        actionCallback.invoke();
        return;
      case 1:
        Function0 businessCallback = this.action;
        int rowStability = OpsRowView.stability;
        g65.f(businessCallback, "$onViewBusinessClicked");
        businessCallback.invoke();
        return;
      default:
        Function0 backCallback = this.action;
        int headerState = ConversationHeaderView.d;
        g65.f(backCallback, "$onBackButtonClicked");
        backCallback.invoke();
        return;
    }
  }
}
