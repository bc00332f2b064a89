/*
 * Models one node in a tree of pointer-input nodes, each tracking a set of pointer ids and a
 * modifier chain starting at pointerInputFilter. dispatchChanges keeps only changes for tracked
 * ids, rewrites their positions through coordinates taken from the chain into pendingChanges, and
 * builds a PointerInputResult whose type it adjusts from the firstPass, wasHandled and wasMoved
 * flags. dispatchMainPass passes that result to the chain with Initial, recurses into children,
 * then repeats with Main; dispatchCancel does a Final pass before clearing state. dispatchChanges
 * must run first, since later calls require previousResult and coordinates.
 */
package unnamed;

import androidx.compose.ui.e.c;
import androidx.compose.ui.node.o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PointerInputNode extends PointerInputNodeGroup {
    /**
     * Head of the chain walked by every dispatch and by resetNodes.
     */
    public final c pointerInputFilter;
    /**
     * Ids this node accepts; events for other ids are dropped in dispatchChanges.
     */
    public final ActionQueue<TrackKey> pointerIds;
    /**
     * Set during dispatchChanges from the chain and nulled by dispatchCancel; later uses fail
     * checkNotNull while it is null.
     */
    public o coordinates;
    /**
     * Flags carried across events: dispatchChanges reads them and removeStaleNodes moves firstPass
     * into wasHandled and sets wasMoved.
     */
    public boolean firstPass;
    public boolean wasHandled;
    public boolean wasMoved;
    /**
     * Per-event local copies keyed by TrackKey, in insertion order.
     */
    public final LinkedHashMap pendingChanges;
    public PointerInputResult previousResult;

    public PointerInputNode(c pointerInputFilter) {
        super();
        Intrinsics.checkNotNullParameter(pointerInputFilter, "modifierNode");
        this.pointerInputFilter = pointerInputFilter;
        this.pointerIds = new ActionQueue<>(new TrackKey[16]);
        this.pendingChanges = new LinkedHashMap();
        this.firstPass = true;
        this.wasMoved = true;
    }

    /**
     * Returns false only in the unchanged-position case checked near the end; every other path
     * returns true.
     */
    @Override
    public final boolean dispatchChanges(Map<TrackKey, PointerEvent> changes, NodeCoordinates parentCoordinates, ModelFlagStore flagStore, boolean isFirstPass) {
        Intrinsics.checkNotNullParameter(changes, "changes");
        Intrinsics.checkNotNullParameter(parentCoordinates, "parentCoordinates");
        // When the superclass returns true, the unchanged-position check is skipped and this call
        // returns true.
        boolean super_dispatchChanges = super.dispatchChanges(changes, parentCoordinates, flagStore, isFirstPass);
        c mNext = this.pointerInputFilter;
        // If the filter's m flag is false, the call returns before coordinates or pendingChanges
        // are touched.
        if (!mNext.m) {
            return true;
        }
        ActionQueue deferredActionQueue = null;
        // A PointerInputModifier is handled directly. A DelegatingNode with bit 16 in c_3 is
        // expanded through its delegate list, linked by f: one matching delegate becomes the next
        // node, and two or more are all pushed onto deferredActionQueue. For example, with
        // delegates A (bit set), B (not set) and C (bit set), A is taken first, then A and C are
        // both queued and mNext becomes null.
        while (mNext != null) {
            if (mNext instanceof PointerInputModifier) {
                PointerInputModifier rcv = (PointerInputModifier) mNext;

                // Each PointerInputModifier reached overwrites coordinates, so the last one
                // visited supplies them below.
                o coordinator = NodeChainUtils.requireCoordinator(rcv, 16);
                coordinates = coordinator;
            } else {
                if ((!((mNext.c_3 & 16) != 0)) || !(mNext instanceof DelegatingNode)) {
                } else {
                    int delegateCount = 0;
                    for (c mDelegate = (c) ((DelegatingNode) mNext).delegate; mDelegate != null; mDelegate = mDelegate.f) {
                        if ((mDelegate.c_3 & 16) != 0) {
                            delegateCount++;
                            if (delegateCount == 1) {
                                mNext = mDelegate;
                            } else {
                                if (deferredActionQueue == null) {
                                    deferredActionQueue = new ActionQueue(new c[16]);
                                }
                                if (mNext != null) {
                                    deferredActionQueue.add(mNext);
                                    mNext = null;
                                }
                                deferredActionQueue.add(mDelegate);
                            }
                        }
                    }
                    if (delegateCount == 1) {
                        // Exactly one match: process that delegate next without using the queue.
                        continue;
                    }
                }
            }
            // Other nodes and multi-match expansions continue from the queue; a null result ends
            // the walk.
            mNext = (c) NodeChainUtils.popDeferred(deferredActionQueue);
        }

        Iterator<Map.Entry<TrackKey, PointerEvent>> iterator = changes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<TrackKey, PointerEvent> next = iterator.next();

            long j = next.getKey().id;

            PointerEvent value2 = next.getValue();

            ActionQueue trackedIds = pointerIds;

            // Linear search of pointerIds for this change's id; with pointerIds empty, index2 is
            // -1 and nothing is recorded. With pointerIds [1, 4] and changes for 1 and 2, only id
            // 1 reaches pendingChanges.
            int index2 = trackedIds.size - 1;
            if (index2 >= 0) {
                int i = 0;
                while (true) {
                    if (((TrackKey) trackedIds.items[i]).id != j) {
                        if (i == index2) {
                            break;
                        } else {
                            i++;
                        }
                    } else {
                        // A null historical list is treated as empty; each point keeps its time
                        // and has its position passed through coordinates.y with
                        // parentCoordinates.
                        List list = value2.historical;
                        List list2 = list != null ? list : EmptyList.INSTANCE;
                        ArrayList arrayList = new ArrayList(list2.size());
                        List list3 = value2.historical;
                        List list4 = list3 != null ? list3 : EmptyList.INSTANCE;
                        int size = list4.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            HistoricalChange historicalChange = (HistoricalChange) list4.get(i2);
                            long j2 = historicalChange.uptimeMillis;
                            o mWrapped = this.coordinates;
                            Intrinsics.checkNotNull(mWrapped);
                            long position = mWrapped.y(parentCoordinates, historicalChange.position);
                            arrayList.add(new HistoricalChange(j2, position));
                        }
                        TrackKey key = new TrackKey(j);
                        o coordinates2 = this.coordinates;
                        Intrinsics.checkNotNull(coordinates2);
                        long previousPosition = coordinates2.y(parentCoordinates, value2.previousPosition);
                        o coordinates3 = this.coordinates;
                        Intrinsics.checkNotNull(coordinates3);
                        long position2 = coordinates3.y(parentCoordinates, value2.position);

                        // positions are mapped into this node's local coordinates
                        PointerEvent pointerEvent = new PointerEvent(value2.id, value2.uptimeMillis, position2, value2.pressed, value2.pressure, value2.previousUptimeMillis, previousPosition, value2.previousPressed, value2.type, arrayList, value2.scrollDelta);
                        // The constructor takes no consumed flag, so it is copied afterwards to
                        // keep the source event's value.
                        pointerEvent.consumed = value2.consumed;
                        this.pendingChanges.put(key, pointerEvent);
                        break;
                    }
                }
            }
        }

        // No incoming change matched a tracked id, so this node and its children stop tracking and
        // the call reports true.
        if (this.pendingChanges.isEmpty()) {
            pointerIds.clear();
            children.clear();
            return true;
        }

        // forget pointers that are no longer part of the incoming changes
        for (int index3 = pointerIds.size - 1; -1 < index3; index3--) {
            // Going from the end means removeAt only shifts entries already checked; the lookup
            // builds a new TrackKey from the id.
            long id2 = ((TrackKey) pointerIds.items[index3]).id;
            if (!changes.containsKey(new TrackKey(id2))) {
                pointerIds.removeAt(index3);
            }
        }

        // The snapshot follows pendingChanges insertion order.
        List events = CollectionsKt.toList(this.pendingChanges.values());
        PointerInputResult result = new PointerInputResult(events, flagStore);

        // Finds the first event whose id flagStore allows; if none, event3 is null and the flag
        // update below is skipped.
        int loop3size = events.size();
        int index6 = 0;
        PointerEvent event3 = null;
        while (true) {
            if (index6 >= loop3size) {
                event3 = null;
                break;
            } else {
                Object potential = events.get(index6);
                event3 = (PointerEvent) potential;
                if (flagStore.isAllowed(((PointerEvent) potential).id)) {
                    break;
                } else {
                    index6++;
                }
            }
        }
        PointerEvent pev = event3;
        if (pev != null) {
            // Despite its name, wasFirstPass holds the chosen event's pressed state.
            boolean wasFirstPass = pev.pressed;
            // Outside the first pass, firstPass is cleared. In it, firstPass stays as is when
            // already true or when the pointer is not pressed now or before; otherwise it becomes
            // the negation of checkPointerMove against coordinates.size.
            if (!isFirstPass) {
                this.firstPass = false;
            } else if (this.firstPass || (!wasFirstPass && !pev.previousPressed)) {
            } else {
                Placeable coords = coordinates;
                Intrinsics.checkNotNull(coords);
                long boundsSize = coords.size;
                boolean outOfBounds = PointerInputUtils.checkPointerMove(pev, boundsSize);

                this.firstPass = !outOfBounds;
            }
            // Type 3, 4 or 5 becomes 4 or 5 per firstPass when firstPass differs from wasHandled;
            // 4 with wasHandled and not wasMoved becomes 3; 5 with firstPass and pressed becomes
            // 3. For example, wasHandled false, firstPass true and type 3 gives 4.
            if (this.firstPass != wasHandled && (PointerEventTypes.isIntEqual(result.type, 3) || PointerEventTypes.isIntEqual(result.type, 4) || PointerEventTypes.isIntEqual(result.type, 5))) {
                result.type = this.firstPass ? 4 : 5;
            } else if (PointerEventTypes.isIntEqual(result.type, 4) && wasHandled && !wasMoved) {
                result.type = 3;
            } else if (PointerEventTypes.isIntEqual(result.type, 5) && this.firstPass && wasFirstPass) {
                result.type = 3;
            }
        }

        boolean outVar = true;

        // Returning false needs a false superclass result, type 3, and a previousResult with the
        // same number of events at equal positions index by index.
        if (!super_dispatchChanges && PointerEventTypes.isIntEqual(result.type, 3)) {
            PointerInputResult previousResult2 = this.previousResult;
            if (previousResult2 != null) {
                List<PointerEvent> previousEvents = previousResult2.events;
                int previousEventsSize = previousEvents.size();
                List<PointerEvent> eventsList = result.events;

                // A different event count counts as a change; only positions are compared, not ids
                // or pressed state.
                if (previousEventsSize == eventsList.size()) {

                    boolean listsEqual = true;
                    int outerEventsIndex = 0;
                    int outerEventsSize = eventsList.size();

                    while (true) {
                        if (outerEventsIndex >= outerEventsSize) {
                            break;
                        }

                        PointerEvent previousEvent = previousEvents.get(outerEventsIndex);
                        PointerEvent currentEvent = eventsList.get(outerEventsIndex);

                        if (!Offset.areEqual(previousEvent.position, currentEvent.position)) {
                            listsEqual = false;
                            break;
                        }

                        ++outerEventsIndex;
                    }

                    // nothing moved since the previous event, so there is nothing to dispatch
                    if (listsEqual) {
                        outVar = false;
                    }
                }
            }
        }

        // Saved even when false is returned, so the next call compares against it and the pass
        // methods use it.
        this.previousResult = result;

        return outVar;
    }

    /**
     * Once a result exists, wasHandled takes firstPass, and each released pointer leaves
     * pointerIds unless flagStore allows its id and firstPass is true. Then firstPass is cleared
     * and wasMoved records whether the type was 5. For example, an allowed released id stays when
     * firstPass is true but is removed when it is false.
     */
    @Override
    public final void removeStaleNodes(ModelFlagStore req) {
        super.removeStaleNodes(req);
        PointerInputResult result = this.previousResult;
        if (result == null) {
            return;
        }
        this.wasHandled = this.firstPass;
        List<PointerEvent> events = result.events;
        int index = 0;
        for (int count = events.size(); index < count; ++index) {
            PointerEvent event = events.get(index);
            if (!event.pressed) {
                long id = event.id;
                boolean shouldRemove;
                if (req.isAllowed(id) && this.firstPass) {
                    shouldRemove = false;
                } else {
                    shouldRemove = true;
                }

                if (shouldRemove) {
                    this.pointerIds.remove(new TrackKey(id));
                }
            }
        }

        this.firstPass = false;
        this.wasMoved = PointerEventTypes.isIntEqual(result.type, 5);
    }

    /**
     * Resets children first, then calls onReset on each PointerInputModifier reached in this chain
     * using the same delegate walk.
     */
    public final void resetNodes() {
        int numChildren = children.size;
        if (numChildren > 0) {
            int i = 0;
            do {
                ((PointerInputNode) children.items[i]).resetNodes();
                i++;
            } while (i < numChildren);
        }

        c mBase = pointerInputFilter;
        ActionQueue deferred = null;
        while (mBase != null) {
            if (mBase instanceof PointerInputModifier) {
                ((PointerInputModifier) mBase).onReset();
            } else if (((mBase.c_3 & 16) != 0) && (mBase instanceof DelegatingNode)) {
                c mDelegate = (c) ((DelegatingNode) mBase).delegate;

                int leafCount = 0;
                while (mDelegate != null) {
                    if ((mDelegate.c_3 & 16) != 0) {
                        leafCount++;
                        if (leafCount == 1) {
                            mBase = mDelegate;
                        } else {
                            if (deferred == null) {
                                deferred = new ActionQueue(new c[16]);
                            }
                            if (mBase != null) {
                                deferred.add(mBase);
                                mBase = null;
                            }
                            deferred.add(mDelegate);
                        }
                    }
                    mDelegate = mDelegate.f;
                }

                if (leafCount == 1) {
                    continue;
                }
            }
            mBase = NodeChainUtils.popDeferred(deferred);
        }
    }

    /**
     * Returns true only when pendingChanges is non-empty and m is set; then the chain gets
     * previousResult with Final and coordinates.size, and children are cancelled if m is still
     * set. In every case removeStaleNodes runs and pendingChanges and coordinates are cleared, so
     * a new dispatchChanges is needed before the next pass.
     */
    public final boolean dispatchCancel(ModelFlagStore flagStore) {
        LinkedHashMap map = pendingChanges;
        boolean isEmpty = map.isEmpty();

        boolean hasChanges = false;

        if (!isEmpty) {
            c head = pointerInputFilter;
            if (head.m) {
                PointerInputResult previousResult = this.previousResult;
                Intrinsics.checkNotNull(previousResult);

                Placeable nodeCoordinator = coordinates;
                Intrinsics.checkNotNull(nodeCoordinator);
                long boundsSize = nodeCoordinator.size;

                c mBase = head;
                ActionQueue deferred = null;
                while (mBase != null) {
                    if (mBase instanceof PointerInputModifier) {
                        ((PointerInputModifier) mBase).onPass(previousResult, DispatcherHolder.Final, boundsSize);
                    } else if (((mBase.c_3 & 16) != 0) && (mBase instanceof DelegatingNode)) {
                        c mDelegate = (c) ((DelegatingNode) mBase).delegate;

                        int leafCount = 0;
                        while (mDelegate != null) {
                            if ((mDelegate.c_3 & 16) != 0) {
                                leafCount++;
                                if (leafCount == 1) {
                                    mBase = mDelegate;
                                } else {
                                    if (deferred == null) {
                                        deferred = new ActionQueue(new c[16]);
                                    }
                                    if (mBase != null) {
                                        deferred.add(mBase);
                                        mBase = null;
                                    }
                                    deferred.add(mDelegate);
                                }
                            }
                            mDelegate = mDelegate.f;
                        }

                        if (leafCount == 1) {
                            continue;
                        }
                    }
                    mBase = NodeChainUtils.popDeferred(deferred);
                }

                if (head.m) {
                    int mChildrenSize = this.children.size;
                    if (mChildrenSize > 0) {
                        Object[] array = this.children.items;
                        int index = 0;
                        do {
                            ((PointerInputNode) array[index]).dispatchCancel(flagStore);
                            index++;
                        } while (index < mChildrenSize);
                    }
                }
                hasChanges = true;
            }
        }

        removeStaleNodes(flagStore);
        pendingChanges.clear();
        coordinates = null;

        return hasChanges;
    }

    /**
     * Runs and returns true only when pendingChanges is non-empty and m is set. The chain gets
     * previousResult with Initial, then children are dispatched, then the chain gets Main; m is
     * read again before each later stage.
     */
    public final boolean dispatchMainPass(Map<TrackKey, PointerEvent> map, NodeCoordinates parentSize, ModelFlagStore flagStore, boolean isMainPointerInput) {
        Intrinsics.checkNotNullParameter(map, "changes");
        Map map2 = this.pendingChanges;

        if (!map2.isEmpty()) {
            c mNext = this.pointerInputFilter;
            if (mNext.m) {
                PointerInputResult pointerInputResult = this.previousResult;
                Intrinsics.checkNotNull(pointerInputResult);
                Placeable mCoordinator = coordinates;
                Intrinsics.checkNotNull(mCoordinator);
                long j = mCoordinator.size;
                c mBase = mNext;
                ActionQueue deferred = null;
                while (mBase != null) {
                    if (mBase instanceof PointerInputModifier) {
                        ((PointerInputModifier) mBase).onPass(pointerInputResult, DispatcherHolder.Initial, j);
                    } else if (((mBase.c_3 & 16) != 0) && (mBase instanceof DelegatingNode)) {
                        int limit = 0;
                        c mDelegate = (c) ((DelegatingNode) mBase).delegate;

                        while (mDelegate != null) {
                            if ((mDelegate.c_3 & 16) != 0) {
                                limit++;
                                if (limit == 1) {
                                    mBase = mDelegate;
                                } else {
                                    if (deferred == null) {
                                        deferred = new ActionQueue(new c[16]);
                                    }
                                    if (mBase != null) {
                                        deferred.add(mBase);
                                        mBase = null;
                                    }
                                    deferred.add(mDelegate);
                                }
                            }
                            mDelegate = mDelegate.f;
                        }
                        if (limit == 1) {
                            continue;
                        }
                    }
                    mBase = (c) NodeChainUtils.popDeferred(deferred);
                }
                if (mNext.m) {
                    int count = 0;
                    ActionQueue children = this.children;
                    int childCount = children.size;
                    if (childCount > 0) {
                        Object[] cArray = children.items;
                        do {
                            PointerInputNode child = (PointerInputNode) cArray[count];
                            o mCoordinator2 = this.coordinates;
                            Intrinsics.checkNotNull(mCoordinator2);
                            // Children receive this node's pendingChanges and coordinates rather
                            // than the map argument, which is only null-checked here.
                            child.dispatchMainPass(map2, mCoordinator2, flagStore, isMainPointerInput);
                            ++count;
                        } while (count < childCount);
                    }
                }
                if (mNext.m) {
                    ActionQueue deferred2 = null;
                    c mBase2 = mNext;
                    while (mBase2 != null) {
                        if (mBase2 instanceof PointerInputModifier) {
                            PointerInputModifier modifier = (PointerInputModifier) mBase2;
                            modifier.onPass(pointerInputResult, DispatcherHolder.Main, j);
                        } else if (((mBase2.c_3 & 16) != 0) && (mBase2 instanceof DelegatingNode)) {
                            c mDelegate2 = (c) ((DelegatingNode) mBase2).delegate;
                            int limit2 = 0;
                            while (mDelegate2 != null) {
                                if ((mDelegate2.c_3 & 16) != 0) {
                                    limit2++;
                                    if (limit2 == 1) {
                                        mBase2 = mDelegate2;
                                    } else {
                                        if (deferred2 == null) {
                                            deferred2 = new ActionQueue(new c[16]);
                                        }
                                        if (mBase2 != null) {
                                            deferred2.add(mBase2);
                                            mBase2 = null;
                                        }
                                        deferred2.add(mDelegate2);
                                    }
                                }
                                mDelegate2 = mDelegate2.f;
                            }
                            if (limit2 == 1) {
                                continue;
                            }
                        }
                        mBase2 = (c) NodeChainUtils.popDeferred(deferred2);
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "Node(pointerInputFilter=" + this.pointerInputFilter + ", children=" + this.children + ", pointerIds=" + this.pointerIds + ")";
    }
}
