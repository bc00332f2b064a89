/*
 * Immutable snapshot of a platform back gesture: the constructor reads touch position, progress
 * and swipe edge through the mapper once, so later changes to the source event are not seen.
 */
package unnamed;

import android.window.BackEvent;

public final class SwipeBackEvent {
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;
    public final float progress;

    public SwipeBackEvent(BackEvent backEvent) {
        BackEventMapper mapper = BackEventMapper.INSTANCE;
        float touchX = mapper.getTouchX(backEvent);
        float touchY = mapper.getTouchY(backEvent);
        float progress = mapper.getProgress(backEvent);
        int swipeEdge = mapper.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        // Formats as BackEventCompat{touchX=..., touchY=..., progress=..., swipeEdge=...}, with
        // the edge and the closing brace handed to the helper.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("BackEventCompat{touchX=").append(this.touchX).append(", touchY=").append(this.touchY)
                .append(", progress=").append(this.progress).append(", swipeEdge="), this.swipeEdge, '}');
    }
}
