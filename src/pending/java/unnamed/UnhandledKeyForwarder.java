/*
 * Adapts View.OnUnhandledKeyEventListener to a ViewCompatHelper.UnhandledKeyHandler: the view and
 * event are ignored, and the handler's boolean is returned as whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyForwarder implements View.OnUnhandledKeyEventListener {
  public final ViewCompatHelper.UnhandledKeyHandler callback;

  @Override
public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
    return this.callback.onUnhandledKey();
  }

  public UnhandledKeyForwarder(ViewCompatHelper.UnhandledKeyHandler callback) {
    this.callback = callback;
  }
}
