/*
 * Stateless singleton around the platform BackEvent. One method builds an event from touch
 * position, progress and swipe edge, and four getters read those values back. Each getter rejects
 * a null event before delegating to it.
 */
package unnamed;

import android.window.BackEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackEventMapper {
    public static final BackEventMapper INSTANCE = new BackEventMapper();

    /**
     * Arguments go straight to the BackEvent constructor in the same order, with no range checks
     * on progress or swipe edge.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }

    public final float getProgress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }
}
