/*
 * Schedules frame callbacks under a cancellation token, stops playback and exposes its clock.
 */
package unnamed;

public interface PlaybackHandle {
    public void scheduleFrame(long cancellationToken, FrameScheduler.Callback callback, String trigger);

    public void stop();

    public PlaybackClock getClock();
}
