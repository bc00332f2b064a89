/*
 * Link click handling for text views. On a touch action of 1 (ACTION_UP), the movement method
 * finds the character under the touch point and reports the first URL span there through the
 * handler's click callback, unless a skip flag is set. Every other action gets the default link
 * behaviour.
 */
package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Locale;

public final class LinkUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new Locale("en", "US", "POSIX");
    }

    public static abstract class LinkTouchHandler extends LinkMovementMethod {
        @Override // android.text.method.LinkMovementMethod, android.text.method.ScrollingMovementMethod, android.text.method.BaseMovementMethod, android.text.method.MovementMethod
        public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
            if (motionEvent.getAction() != 1) {
                return super.onTouchEvent(textView, spannable, motionEvent);
            }
            // The touch point is moved into layout coordinates by subtracting padding and adding
            // scroll, then mapped to a line and a character offset.
            int x = (((int) motionEvent.getX()) - textView.getTotalPaddingLeft()) + textView.getScrollX();
            Layout layout = textView.getLayout();
            int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical((((int) motionEvent.getY()) - textView.getTotalPaddingTop()) + textView.getScrollY()), x);
            URLSpan[] spans = (URLSpan[]) spannable.getSpans(offsetForHorizontal, offsetForHorizontal, URLSpan.class);
            if (spans.length != 0) {
                String url = spans[0].getURL();
                // The handler must be a ChatX, since its skip flag and click callback are used
                // here.
                ChatX chatX = (ChatX) this;
                Intrinsics.checkNotNullParameter(url, "url");
                // A set skip flag swallows exactly one link click and is cleared as it does so.
                if (chatX.skipNextClick) {
                    chatX.skipNextClick = false;
                } else {
                    chatX.onLinkClick.invoke(url);
                }
            }
            // The release is consumed even when no link lies under it.
            return true;
        }
    }
}
