/*
 * Tracks one user's typing-start event and starts a timeout job in the given coroutine scope as
 * soon as the object is built. The job holds this object and the removal callback, so the caller
 * does not start it separately. equals, hashCode and toString cover every field except the job
 * handle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimedTypingStartEvent {
    public final CoroutineScopeProvider coroutineScope;
    public final TypingStart typingStartEvent;
    public final String userId;
    public final long delayTimeMs;
    public final Function1<String, Unit> removeTypingEvent;
    public final TaskHandle job;

    public TimedTypingStartEvent(CoroutineScopeProvider coroutineScope, TypingStart typingStartEvent, String userId, RemoveTypingCallback dispatch) {
        Intrinsics.f(coroutineScope, "coroutineScope");
        Intrinsics.f(typingStartEvent, "typingStartEvent");
        Intrinsics.f(userId, "userId");
        this.coroutineScope = coroutineScope;
        this.typingStartEvent = typingStartEvent;
        this.userId = userId;
        // Fixed at 7000 ms for every instance. No constructor argument changes it.
        this.delayTimeMs = 7000L;
        this.removeTypingEvent = dispatch;
        // Launched last, after all fields are assigned, because the task is handed this object and
        // may read them.
        this.job = CoroutineBuilders.launch(coroutineScope, null, null, new TypingTimeoutTask(this, null), 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedTypingStartEvent)) {
            return false;
        }
        TimedTypingStartEvent timedTypingStartEvent = (TimedTypingStartEvent) obj;
        // The job handle is left out, so two events with equal inputs are equal even though each
        // started its own job.
        if (!Intrinsics.areEqual(this.coroutineScope, timedTypingStartEvent.coroutineScope) || !Intrinsics.areEqual(this.typingStartEvent, timedTypingStartEvent.typingStartEvent) || !Intrinsics.areEqual(this.userId, timedTypingStartEvent.userId) || this.delayTimeMs != timedTypingStartEvent.delayTimeMs || !Intrinsics.areEqual(this.removeTypingEvent, timedTypingStartEvent.removeTypingEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the coroutine scope, event, user id and delay into the hash, then adds the
        // callback's hash, matching the fields that equals compares.
        return this.removeTypingEvent.hashCode() + LongHash.mix(this.delayTimeMs, HashHelper.mix(this.userId, (this.typingStartEvent.hashCode() + (this.coroutineScope.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TimedTypingStartEvent(coroutineScope=" + this.coroutineScope + ", typingStartEvent=" + this.typingStartEvent + ", userId=" + this.userId + ", delayTimeMs=" + this.delayTimeMs + ", removeTypingEvent=" + this.removeTypingEvent + ")";
    }
}
