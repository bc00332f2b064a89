/*
 * Tracks work specs inside the default process. schedule sends each untracked ENQUEUED spec down
 * one of three paths: a delayed runnable posted through delayScheduler's Handler, the shared
 * pendingWorkSpecs set handed to constraintsTracker, or a direct workManagerImpl.i call with a
 * token from tracker. The ItemListListener callbacks and onExecuted then add or stop tokens and
 * prune the pending set, which is only touched under lock.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class GreedyScheduler implements Scheduler2, ItemListListener, ExecutionListener {
    public final Context context;
    /**
     * Null until the first schedule or cancel call computes it with ProcessChecker; that answer is
     * cached and reused afterwards.
     */
    public Boolean inDefaultProcess;
    public final ConstraintsTracker constraintsTracker;
    public final DelayScheduler delayScheduler;

    /**
     * Guards the addExecutionListener call, so registration happens once and lazily on first use,
     * not in the constructor.
     */
    public boolean registered;
    public final WorkManagerImpl workManagerImpl;
    public final Object lock;
    /**
     * Specs waiting on constraintsTracker; this set is read and written only inside
     * synchronized(lock) and is passed whole to replace after every change.
     */
    public final HashSet pendingWorkSpecs = new HashSet<>();
    /**
     * Maps generational ids to StartStopTokens; a spec whose id is present here is skipped by
     * schedule and showPendingItems.
     */
    public final WorkLockRegistry tracker = new WorkLockRegistry(0);

    static {
        Logger2.tagFor("GreedyScheduler");
    }

    @Override
    public final void cancel(String str) {
        if (this.inDefaultProcess == null) {
            androidx.work.a aVar = this.workManagerImpl.b;
            this.inDefaultProcess = ProcessChecker.isDefaultProcess(this.context, aVar);
        }
        if (!this.inDefaultProcess) {
            Logger2.get().getClass();
            return;
        }
        if (!this.registered) {
            this.workManagerImpl.f.addExecutionListener(this);
            this.registered = true;
        }
        Logger2.get().getClass();
        DelayScheduler delayScheduler = this.delayScheduler;
        // Removing the delayed runnable both forgets it and unposts it from the Handler, so the
        // Handler does not run it for a cancelled spec.
        if (delayScheduler != null) {
            Runnable runnable = (Runnable) delayScheduler.runnables.remove(str);
            if (runnable != null) {
                ((Handler) delayScheduler.handlerWrapper.handler).removeCallbacks(runnable);
            }
        }
        // Every token held for this id is stopped, each through its own StopWorkRunnable passed to
        // workManagerImpl.d.execute.
        for (StartStopToken startStopToken : (List<StartStopToken>) this.tracker.removeAll(str)) {
            this.workManagerImpl.d.execute(new StopWorkRunnable(this.workManagerImpl, startStopToken, false));
        }
    }

    @Override
    public final void showItems(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            WorkSpec asWorkSpec = (WorkSpec) it.next();
            WorkGenerationalId workGenerationalId = ChatExtensionsKt.generationalIdOf(asWorkSpec);
            Logger2 logger = Logger2.get();
            workGenerationalId.toString();
            logger.getClass();

            // Only specs that still hold a token here are stopped; an id with no token is passed
            // over.
            StartStopToken startStopToken = this.tracker.remove(workGenerationalId);
            if (startStopToken != null) {
                WorkManagerImpl workManagerImpl2 = this.workManagerImpl;
                workManagerImpl2.d.execute(new StopWorkRunnable(workManagerImpl2, startStopToken, false));
            }
        }
    }

    @Override
    public final void showPendingItems(List<WorkSpec> list) {
        // The list must be an ArrayList; any other List implementation fails this cast with
        // ClassCastException.
        Iterator it = ((ArrayList) list).iterator();
        while (it.hasNext()) {
            WorkSpec asWorkSpec = (WorkSpec) it.next();
            WorkGenerationalId workGenerationalId2 = ChatExtensionsKt.generationalIdOf(asWorkSpec);
            WorkLockRegistry workLockRegistry2 = this.tracker;
            if (!workLockRegistry2.contains(workGenerationalId2)) {
                Logger2 logger = Logger2.get();
                workGenerationalId2.toString();
                logger.getClass();

                StartStopToken startStopToken3 = workLockRegistry2.tokenFor(workGenerationalId2);
                this.workManagerImpl.i(startStopToken3, null);
            }
        }
    }

    public GreedyScheduler(Context context, androidx.work.a aVar, TaskExecutor taskExecutor, WorkManagerImpl workManagerImpl2) {
        this.context = context;
        this.workManagerImpl = workManagerImpl2;
        ConstraintsTracker workConstraintsTracker = new ConstraintsTracker(taskExecutor, this);
        this.constraintsTracker = workConstraintsTracker;
        this.delayScheduler = new DelayScheduler(this, aVar.e);
        this.lock = new Object();
    }

    @Override
    public final void schedule(WorkSpec... workSpecArr) {
        if (this.inDefaultProcess == null) {
            androidx.work.a aVar = this.workManagerImpl.b;
            this.inDefaultProcess = ProcessChecker.isDefaultProcess(this.context, aVar);
        }
        if (!this.inDefaultProcess) {
            Logger2.get().getClass();
            return;
        }
        if (!this.registered) {
            this.workManagerImpl.f.addExecutionListener(this);
            this.registered = true;
        }
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        for (WorkSpec workSpec : workSpecArr) {
            WorkGenerationalId workGenerationalId = ChatExtensionsKt.generationalIdOf(workSpec);
            if (!this.tracker.contains(workGenerationalId)) {
                long nextRunTime = workSpec.a();
                long currentTimeMillis = System.currentTimeMillis();
                // Only ENQUEUED specs are acted on; specs in any other state, and specs whose id
                // is already tracked, fall through without effect.
                if (workSpec.state == WorkState.ENQUEUED) {
                    // When the current time is still before nextRunTime, the spec is posted with a
                    // delay and is not checked against constraints yet.
                    if (currentTimeMillis < nextRunTime) {
                        DelayScheduler delayScheduler = this.delayScheduler;
                        if (delayScheduler != null) {
                            HashMap hashMap = delayScheduler.runnables;
                            // Any earlier runnable under the same workSpec.a key is unposted
                            // first, so rescheduling replaces the pending run instead of adding a
                            // second one.
                            Runnable runnable = (Runnable) hashMap.remove(workSpec.a);
                            HandlerWrapper handlerWrapper = delayScheduler.handlerWrapper;
                            if (runnable != null) {
                                ((Handler) handlerWrapper.handler).removeCallbacks(runnable);
                            }
                            DelayedWork runnable2 = new DelayedWork(delayScheduler, workSpec);
                            hashMap.put(workSpec.a, runnable2);
                            long currentTimeMillis2 = System.currentTimeMillis();
                            // The delay comes from a fresh clock reading: with workSpec.a() at
                            // 10500 and the clock at 10000, the runnable is posted 500 ms ahead.
                            long delay = workSpec.a() - currentTimeMillis2;
                            ((Handler) handlerWrapper.handler).postDelayed(runnable2, delay);
                        }
                    } else if (workSpec.b()) {
                        Constraints constraints = workSpec.j;
                        // Among specs for which workSpec.b() holds, those with constraints.c set
                        // or a non-empty constraints.h are only logged and left unscheduled here;
                        // the rest join the pending set.
                        if (constraints.c) {
                            Logger2 logger = Logger2.get();
                            workSpec.toString();
                            logger.getClass();
                        } else if (!((Collection) constraints.h).isEmpty()) {
                            Logger2 logger = Logger2.get();
                            workSpec.toString();
                            logger.getClass();
                        } else {
                            hashSet.add(workSpec);
                            hashSet2.add(workSpec.a);
                        }
                    } else if (!this.tracker.contains(ChatExtensionsKt.generationalIdOf(workSpec))) {
                        Logger2.get().getClass();

                        WorkManagerImpl workManagerImpl2 = this.workManagerImpl;
                        WorkLockRegistry workLockRegistry2 = this.tracker;
                        workLockRegistry2.getClass();
                        StartStopToken startStopToken = workLockRegistry2.tokenFor(ChatExtensionsKt.generationalIdOf(workSpec));
                        workManagerImpl2.i(startStopToken, null);
                    }
                }
            }
        }
        // New constraint-bound specs are collected without the lock and merged under it, so
        // onExecuted never sees pendingWorkSpecs half updated; replace gets the full set, not only
        // the new specs.
        synchronized (this.lock) {
            if (!hashSet.isEmpty()) {
                TextUtils.join(",", hashSet2);
                Logger2.get().getClass();

                this.pendingWorkSpecs.addAll(hashSet);
                this.constraintsTracker.replace(this.pendingWorkSpecs);
            }
        }
    }

    @Override
    public final boolean hasLimitedSchedulingSlots() {
        return false;
    }

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean z) {
        this.tracker.remove(workGenerationalId);
        synchronized (this.lock) {
            Iterator it = this.pendingWorkSpecs.iterator();
            while (it.hasNext()) {
                WorkSpec workSpec = (WorkSpec) it.next();
                if (ChatExtensionsKt.generationalIdOf(workSpec).equals(workGenerationalId)) {
                    Logger2 logger = Logger2.get();
                    Objects.toString(workGenerationalId);
                    logger.getClass();

                    // The loop breaks right after the removal, because advancing a HashSet
                    // iterator after a direct remove throws ConcurrentModificationException; at
                    // most one matching spec is removed per call.
                    this.pendingWorkSpecs.remove(workSpec);
                    this.constraintsTracker.replace(this.pendingWorkSpecs);
                    break;
                }
            }
        }
    }
}
