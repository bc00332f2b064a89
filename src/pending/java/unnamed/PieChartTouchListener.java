/*
 * Handles touch gestures on a pie chart. A tap highlights the slice under the finger or clears the
 * highlight, and a drag rotates the chart once it passes an 8 dp threshold. onTouch gives each
 * event to the gesture detector first; events it does not consume drive rotation through the base
 * class's touchMode, where 0 is idle and 6 rotates on move. With drag deceleration enabled,
 * recordSample keeps a rolling list of angle and time samples from down to up. On release these
 * yield a signed angular velocity in degrees per second, and a nonzero result stores the fling
 * start time and posts an animation-frame redraw.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;

public final class PieChartTouchListener extends GestureHandler2<PieChartView<?>> {

    /**
     * Finger angle at touch-down minus the chart's raw rotation, so later moves keep the same
     * point of the pie under the finger.
     */
    public float startAngle;
    public PointF2 startPoint = new PointF2();
    /**
     * Only the no-argument constructor creates this list.
     */
    public ArrayList<VelocitySample> velocitySamples;
    public long flingStartTime;
    /**
     * Degrees per second at release: negative when the turn was counter-clockwise, 0 when there is
     * no fling.
     */
    public float angularVelocity;

    public final class VelocitySample {
        public float angle;
        public long timeMillis;
    }

    public PieChartTouchListener() {
        this.velocitySamples = new ArrayList<>();
    }

    public PieChartTouchListener(int i) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        PieChartView<?> e = super.item;
        e.getOnChartGestureListener();
        // With per-tap highlighting off, the tap is reported as unhandled.
        if (e.highlightPerTapEnabled) {
            float x = event.getX();
            float y = event.getY();
            Highlight high = null;
            if (e.data != null) {
                PieHighlighter highlighter = (PieHighlighter) e.getHighlighter();
                PieChartView<?> chart = highlighter.a;
                // Taps outside the pie radius highlight nothing
                if (!(chart.distanceToCenter(x, y) > chart.getRadius())) {
                    float angle = chart.getAngleForPoint(x, y);
                    if (chart instanceof PieChart) {
                        chart.getAnimator();
                        angle /= 1.0F;
                    }
                    int index = chart.getIndexForAngle(angle);
                    // Indexes outside the data set's entries leave high null, which clears the
                    // highlight below.
                    if (index >= 0 && index < chart.getData().getDataSet().getEntryCount()) {
                        high = highlighter.a(index, x, y);
                    }
                }
            }
            // A miss, or a hit equal to the stored highlight in both compared fields, clears the
            // highlight, so a second tap on the same slice toggles it off.
            if (high != null && (callback == null || high.c != callback.c || high.a != callback.a)) {
                e.highlightValue(high);
                this.callback = high;
            } else {
                e.highlightValue(null);
                this.callback = null;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
        PieChartView<?> chart = super.item;
        chart.getOnChartGestureListener();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        // Taps consumed by the detector never reach the rotation handling below.
        if (this.detector.onTouchEvent(event)) {
            return true;
        } else {
            PieChartView<?> e = super.item;
            // With rotation disabled, the event is still consumed by the return true below.
            if (e.rotationEnabled) {
                float x = event.getX();
                float y = event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        e.getOnChartGestureListener();
                        // Cancels any fling velocity left from the previous release before the new
                        // drag starts.
                        this.angularVelocity = 0.0F;
                        this.velocitySamples.clear();
                        if (e.dragDecelerationEnabled) {
                            this.recordSample(x, y);
                        }

                        // Example: a finger at 100 degrees with rotation 30 gives 70. A later
                        // finger at 130 sets the rotation to 130 - 70 = 60, turning the chart by
                        // the same 30 degrees.
                        this.startAngle = e.getAngleForPoint(x, y) - e.getRawRotationAngle();
                        this.startPoint.x = x;
                        this.startPoint.y = y;
                    }
                    break;
                    case MotionEvent.ACTION_MOVE: {
                        if (e.dragDecelerationEnabled) {
                            this.recordSample(x, y);
                        }

                        // Rotation starts only once the finger has moved far enough from the touch-down point
                        if (touchMode == 0) {
                            float dX = x - this.startPoint.x;
                            float dY = y - this.startPoint.y;
                            // Example: dX 6 and dY 8 give 10 px, which starts rotation only when 8
                            // dp converts to fewer than 10 px.
                            if ((float) Math.sqrt((double) (dX * dX + dY * dY)) > ViewUtils.dpToPx(8.0F)) {
                                touchMode = 6;
                                ViewParent parent = e.getParent();
                                if (parent != null) {
                                    // Keeps ancestor views from intercepting the drag once
                                    // rotation has begun.
                                    parent.requestDisallowInterceptTouchEvent(true);
                                }
                            }
                        } else if (touchMode == 6) {
                            e.setRotationAngle(e.getAngleForPoint(x, y) - this.startAngle);
                            e.invalidate();
                        }
                        e.getOnChartGestureListener();
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        if (e.dragDecelerationEnabled) {
                            this.angularVelocity = 0.0F;
                            // The release point becomes the newest sample.
                            this.recordSample(x, y);
                            float velocity = 0.0F;
                            if (!this.velocitySamples.isEmpty()) {
                                VelocitySample last = (PieChartTouchListener.VelocitySample) ListUtils.fromEnd(this.velocitySamples, 1);
                                VelocitySample first = this.velocitySamples.get(0);
                                VelocitySample currentSample = first;

                                // Walks back from the newest sample to the most recent one whose
                                // angle differs. If every angle matches, currentSample ends at the
                                // oldest sample.
                                for (int i = this.velocitySamples.size() - 1; i >= 0; --i) {
                                    currentSample = (PieChartTouchListener.VelocitySample) this.velocitySamples.get(i);
                                    if (currentSample.angle != last.angle) {
                                        break;
                                    }
                                }

                                // Seconds from the oldest to the newest sample; a zero span
                                // becomes 0.1 so the division below stays finite.
                                float timeDelta = (float) (last.timeMillis - first.timeMillis) / 1000.0F;
                                if (timeDelta == 0.0F) {
                                    timeDelta = 0.1F;
                                }

                                // Example: previous 350 and newest 5 give false, but |5 - 350| =
                                // 345 exceeds 270. That means the angle wrapped past 0/360, so the
                                // direction flips to clockwise.
                                boolean clockwise = last.angle >= currentSample.angle;
                                if (Math.abs(last.angle - currentSample.angle) > (double) 270.0F) {
                                    clockwise = !clockwise;
                                }

                                // Unwrap the angles across the 0/360 boundary
                                if (last.angle - first.angle > (float) 180.0F) {
                                    first.angle = (float) (first.angle + (float) 360.0F);
                                } else if (first.angle - last.angle > (float) 180.0F) {
                                    // Example: first 350 and last 10 give 340 > 180, so last
                                    // becomes 370 and the span is 20 degrees. The stored samples
                                    // are changed in place.
                                    last.angle = (float) (last.angle + (float) 360.0F);
                                }

                                // Example: 20 degrees over 0.5 s gives 40 degrees per second,
                                // which is negated below for a counter-clockwise turn.
                                velocity = Math.abs((last.angle - first.angle) / timeDelta);
                                if (!clockwise) {
                                    velocity = -velocity;
                                }
                            }

                            this.angularVelocity = velocity;
                            if (velocity != 0.0F) {
                                // The fling time is stored and a redraw is requested only for a
                                // nonzero velocity.
                                this.flingStartTime = AnimationUtils.currentAnimationTimeMillis();
                                DisplayMetrics metrics = ViewUtils.metrics;
                                e.postInvalidateOnAnimation();
                            }
                        }

                        // Re-enables parent interception on every release, whether or not rotation
                        // started.
                        ViewParent parent = e.getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(false);
                        }

                        // Back to idle, so the next drag must pass the 8 dp threshold again.
                        touchMode = 0;
                        e.getOnChartGestureListener();
                    }
                }
            }
            return true;
        }
    }

    /**
     * Appends the finger's angle at the current animation-clock time, then trims the oldest
     * samples from the front.
     */
    public final void recordSample(float x, float y) {
        long sampleTime = AnimationUtils.currentAnimationTimeMillis();
        ArrayList<VelocitySample> list = this.velocitySamples;
        float sampleAngle = super.item.getAngleForPoint(x, y);
        VelocitySample sample = new VelocitySample();
        sample.timeMillis = sampleTime;
        sample.angle = sampleAngle;
        list.add(sample);
        int drops = list.size();

        // Drop samples older than one second, keeping at least two
        for (int i = drops - 2; i > 0 && sampleTime - ((VelocitySample) list.get(0)).timeMillis > 1000L; --i) {
            list.remove(0);
        }
    }
}
