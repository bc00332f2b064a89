/*
 * Accessibility view property holding a CharSequence, read and written through ViewCompat.o. e
 * returns true only when the two values differ by TextUtils.equals, with two nulls counting as
 * equal.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextTagHelper extends ViewCompat.AccessibilityViewProperty {
    @Override
    public final Object a(View view) {
        return ViewCompat.o.b(view);
    }

    @Override
    public final void b(View view, Object obj) {
        ViewCompat.o.f(view, (CharSequence) obj);
    }

    @Override
    public final boolean e(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    public TextTagHelper(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }
}
