package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {

    // Every scroll takes the same 50 ms, whatever the distance.
    @Override
    public final int calculateTimeForScrolling(int dx) {
        // The time is fixed no matter what dx is.
        return 50;
    }

    public SlowSmoothScroller(Context context) {
        super(context);
    }
}
