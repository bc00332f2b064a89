/*
 * Adapts a yp to Android's PostProcessor: it leaves the canvas untouched and only reports the
 * pixel format chosen from the ordinal of processor.a().
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PostProcessor;

import kotlin.NoWhenBranchMatchedException;

public final class PostProcessorMapper implements PostProcessor {

    public final yp processor;

    public PostProcessorMapper(yp processor) {
        this.processor = processor;
    }

    // Returns android.graphics.PixelFormat values: UNKNOWN, TRANSLUCENT or OPAQUE.
    @Override
    public final int onPostProcess(Canvas canvas) {
        switch (this.processor.a().ordinal()) {
            case 0:
                return 0;
            case 1:
                return -3;
            case 2:
                return -1;
            // Any ordinal beyond 2 throws NoWhenBranchMatchedException, so a new constant in that
            // enum needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
