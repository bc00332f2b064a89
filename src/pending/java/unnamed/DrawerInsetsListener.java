package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(
            View v,
            WindowInsets insets) {
        DrawerLayout layout = (DrawerLayout) v;
        // A status bar background is drawn only when the top system inset is positive.
        boolean drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0;
        // Store the insets on the layout and only draw when there is a background to draw.
        layout.x = insets;
        layout.y = drawStatusBarBackground;
        // Drawing stays enabled when the layout has its own background, even with no top inset.
        layout.setWillNotDraw(!drawStatusBarBackground && layout.getBackground() == null);
        layout.requestLayout();
        // The insets are consumed, so child views do not receive them again.
        return insets.consumeSystemWindowInsets();
    }
}
