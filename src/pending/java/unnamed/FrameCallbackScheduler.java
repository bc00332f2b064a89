/*
 * Runs registered frame callbacks once per Choreographer frame. A callback may have an uptime
 * deadline in delays; it is skipped until that deadline has passed, then its entry is dropped and
 * it runs on every later frame. Null slots in callbacks stay in place during a pass and are swept
 * afterwards when needsCleanup is set, and the next frame callback is posted while any entry
 * remains. SchedulerOwner links the dispatcher back to its scheduler, and threadInstance holds one
 * scheduler per thread.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackScheduler {
    /**
     * One scheduler per thread, matching Choreographer, which is also per thread.
     */
    public static final ThreadLocal<FrameCallbackScheduler> threadInstance = new ThreadLocal<>();
    /**
     * Created lazily in doFrame when callbacks remain and none exists yet.
     */
    public ChoreographerFrameDispatcher dispatcher;
    /**
     * Uptime in milliseconds that a callback must pass before it runs; a callback with no entry
     * runs every frame.
     */
    public final PendingRequestMap<TimedFrameCallback, Long> delays;
    public final ArrayList<TimedFrameCallback> callbacks;
    public final SchedulerOwner owner;
    /**
     * Tells doFrame to sweep null entries out of callbacks after its pass.
     */
    public boolean needsCleanup;

    public static abstract class Dispatcher {
        public final SchedulerOwner owner;

        public Dispatcher(SchedulerOwner schedulerOwner) {
            this.owner = schedulerOwner;
        }
    }

    /**
     * Inner class, so the static dispatcher can reach the scheduler instance through it.
     */
    public final class SchedulerOwner {
        public SchedulerOwner() {
        }

        // Gives the frame callback access to the scheduler that owns this instance.
        FrameCallbackScheduler scheduler() {
            return FrameCallbackScheduler.this;
        }
    }

    public interface TimedFrameCallback {
        boolean onFrame(long j);
    }

    public FrameCallbackScheduler() {
        this.delays = new PendingRequestMap<>();
        this.callbacks = new ArrayList<>();
        this.owner = new SchedulerOwner();
        this.needsCleanup = false;
    }

    public static final class ChoreographerFrameDispatcher extends Dispatcher {
        public final Choreographer choreographer;
        public final ChoreographerCallback frameCallback;

        public final class ChoreographerCallback implements Choreographer.FrameCallback {
            public ChoreographerCallback() {
            }

            @Override // android.view.Choreographer.FrameCallback
            public final void doFrame(long frameTimeNanos) {
                SchedulerOwner schedulerOwner = ChoreographerFrameDispatcher.this.owner;
                schedulerOwner.getClass();
                // Two uptime reads: the first is passed to callbacks, the second is compared with
                // deadlines, and neither uses frameTimeNanos.
                long uptimeMillis = SystemClock.uptimeMillis();
                FrameCallbackScheduler frameCallbackScheduler = schedulerOwner.scheduler();
                frameCallbackScheduler.getClass();
                long uptimeMillis2 = SystemClock.uptimeMillis();
                final ArrayList<TimedFrameCallback> arrayList = frameCallbackScheduler.callbacks;
                // Size is re-read each step, so entries appended during a callback run in this
                // same frame; nulled entries are skipped, which keeps indices stable.
                for (int i = 0; i < arrayList.size(); i++) {
                    TimedFrameCallback timedFrameCallback = arrayList.get(i);
                    if (timedFrameCallback != null) {
                        final PendingRequestMap<TimedFrameCallback, Long> pendingRequestMap = frameCallbackScheduler.delays;
                        Long l = pendingRequestMap.get(timedFrameCallback);
                        if (l != null) {
                            // Strictly earlier: a deadline of 1000 with uptime 1000 waits a frame,
                            // while uptime 1016 removes the entry and runs the callback.
                            if (l.longValue() < uptimeMillis2) {
                                pendingRequestMap.remove(timedFrameCallback);
                                // The boolean returned by onFrame is ignored here.
                                timedFrameCallback.onFrame(uptimeMillis);
                            }
                        } else {
                            timedFrameCallback.onFrame(uptimeMillis);
                        }
                    }
                }
                if (frameCallbackScheduler.needsCleanup) {
                    // Walking backwards means each removal shifts only indices that have already
                    // been checked.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        if (arrayList.get(size) == null) {
                            arrayList.remove(size);
                        }
                    }
                    frameCallbackScheduler.needsCleanup = false;
                }
                // Posting stops once the list is empty, so an idle scheduler requests no further
                // frames.
                if (arrayList.size() > 0) {
                    if (frameCallbackScheduler.dispatcher == null) {
                        frameCallbackScheduler.dispatcher = new ChoreographerFrameDispatcher(frameCallbackScheduler.owner);
                    }
                    ChoreographerFrameDispatcher choreographerFrameDispatcher = frameCallbackScheduler.dispatcher;
                    ChoreographerCallback choreographerCallback = choreographerFrameDispatcher.frameCallback;
                    choreographerFrameDispatcher.choreographer.postFrameCallback(choreographerCallback);
                }
            }
        }

        public ChoreographerFrameDispatcher(SchedulerOwner schedulerOwner) {
            super(schedulerOwner);
            // Choreographer.getInstance belongs to the calling thread's looper, so the dispatcher
            // has to be built on a looper thread.
            this.choreographer = Choreographer.getInstance();
            this.frameCallback = new ChoreographerCallback();
        }
    }
}
