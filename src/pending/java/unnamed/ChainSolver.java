/*
 * Turns each chain stored in a ConstraintWidgetContainer2 into calls on a ConstraintSolver for one
 * orientation. On the first call for a ChainState, applyChain walks the chain along mutual
 * begin/end anchor links and caches its first, last and visible widgets, counts and weighted
 * widgets in that state. The q flag stops later calls from repeating that walk. A second walk then
 * sends per-widget calls to the solver. The head widget's style then picks packed, spread or
 * spread-inside placement, and weighted widgets get rows that tie their sizes to one another.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainSolver {
    public static void applyChain(ConstraintWidgetContainer2 container, ConstraintSolver solver, ArrayList<ConstraintWidget> widgets, int orientation) {
        int chainCount;
        int offset;
        ChainState[] chains;
        // Orientation 0 reads the B0 count and E0 array with anchor offset 0. Any other value
        // reads C0 and D0 with offset 2. Anchors at offset and offset+1 are the begin/end pair
        // used throughout the second half.
        if (orientation == 0) {
            chainCount = container.B0;
            chains = container.E0;
            offset = 0;
        } else {
            chainCount = container.C0;
            chains = container.D0;
            offset = 2;
        }
        for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
            ChainState chain = chains[chainIndex];
            ConstraintWidget.DimensionBehaviour matchConstraint = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            ConstraintWidget first = chain.a;
            SolverVariable lastTargetVariable = null;
            // The collection walk runs only while chain.q is false. q is set right after it, so
            // the cached fields are built once per ChainState and reused by later calls.
            if (!chain.q) {
                // Walk the chain once to collect its visible and match-constraint widgets
                int chainOrientation = chain.l;
                // The walk's orientation comes from chain.l, not from the orientation argument.
                // Its anchor offset is twice that value, so 1 selects anchors 2 and 3.
                int anchorOffset = chainOrientation * 2;
                ConstraintWidget widget = first;
                ConstraintWidget previous = widget;
                boolean done = false;
                while (!done) {
                    // chain.i counts every widget walked, including those whose j0 is 8. The
                    // spread branches later compare it with chain.j.
                    chain.i++;
                    // These links are cleared before being rebuilt, so entries from an earlier
                    // layout of the chain cannot survive this walk.
                    widget.p0[chainOrientation] = null;
                    widget.o0[chainOrientation] = null;
                    ConstraintAnchor[] anchors = widget.S;
                    // Widgets whose j0 is 8 are still linked and counted in i, but they never
                    // become b, d or a match widget.
                    if (widget.j0 != 8) {
                        widget.k(chainOrientation);
                        anchors[anchorOffset].e();
                        int endIndex = anchorOffset + 1;
                        anchors[endIndex].e();
                        anchors[anchorOffset].e();
                        anchors[endIndex].e();
                        // b keeps the first widget passing the j0 check. d is overwritten each
                        // time, so it ends as the last one.
                        if (chain.b == null) {
                            chain.b = widget;
                        }
                        chain.d = widget;
                        ConstraintWidget.DimensionBehaviour behaviour = widget.V[chainOrientation];
                        if (behaviour == matchConstraint) {
                            int matchDefault = widget.u[chainOrientation];
                            // chain.j counts match-constraint widgets whose u value is 0, 3 or 2.
                            // k adds only positive weights, so weights 2, -1 and 1 give k = 3.
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chain.j++;
                                float weight = widget.n0[chainOrientation];
                                if (weight > 0.0f) {
                                    chain.k += weight;
                                }
                                if (widget.j0 != 8 && behaviour == matchConstraint && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0f) {
                                        chain.n = true;
                                    } else {
                                        chain.o = true;
                                    }
                                    if (chain.h == null) {
                                        chain.h = new ArrayList<>();
                                    }
                                    chain.h.add(widget);
                                }
                                // f and g, together with the o0 links, form a forward list of the
                                // counted match widgets in walk order.
                                if (chain.f == null) {
                                    chain.f = widget;
                                }
                                ConstraintWidget lastMatch = chain.g;
                                if (lastMatch != null) {
                                    lastMatch.o0[chainOrientation] = widget;
                                }
                                chain.g = widget;
                            }
                            if (chainOrientation == 0) {
                                if (widget.s == 0 && widget.v == 0) {
                                    int maxWidth = widget.w;
                                }
                            } else if (widget.t == 0 && widget.y == 0) {
                                int maxHeight = widget.z;
                            }
                        }
                    }
                    // Each widget's p0 points to the next widget walked. This is skipped on the
                    // first pass because previous starts equal to widget.
                    if (previous != widget) {
                        previous.p0[chainOrientation] = widget;
                    }
                    // The next widget is the owner of this end anchor's target. It is accepted
                    // only if its own begin anchor targets back to this widget, so a one-way link
                    // ends the chain. At the end, widget is left on the last chain widget.
                    ConstraintAnchor target = anchors[anchorOffset + 1].f;
                    ConstraintWidget next;
                    if (target != null) {
                        next = target.d;
                        ConstraintAnchor backTarget = next.S[anchorOffset].f;
                        if (backTarget == null || backTarget.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                ConstraintWidget firstVisible = chain.b;
                if (firstVisible != null) {
                    firstVisible.S[anchorOffset].e();
                }
                ConstraintWidget lastVisible = chain.d;
                if (lastVisible != null) {
                    lastVisible.S[anchorOffset + 1].e();
                }
                // c is the last widget. The head e, whose l0/m0 style and g0/h0 bias are read
                // later, is the last widget when the chain orientation is 0 and m is set,
                // otherwise the first.
                chain.c = widget;
                if (chainOrientation == 0 && chain.m) {
                    chain.e = widget;
                } else {
                    chain.e = first;
                }
                chain.p = chain.o && chain.n;
            }
            chain.q = true;
            // The cached walk above always happens. Solver calls are made only when widgets is
            // null or contains the chain's first widget.
            if (widgets == null || widgets.contains(first)) {
                ConstraintWidget last = chain.c;
                ConstraintWidget firstVisible = chain.b;
                ConstraintWidget lastVisible = chain.d;
                ConstraintWidget head = chain.e;
                float totalWeight = chain.k;
                boolean wrapContent = container.V[orientation] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                boolean spread;
                boolean spreadInside;
                boolean packed;
                if (orientation == 0) {
                    // Head style 0, 1 and 2 select spread, spread-inside and packed. Any other
                    // value selects none of them, so only the per-widget, end and weight calls
                    // below apply.
                    int style = head.l0;
                    spread = style == 0;
                    spreadInside = style == 1;
                    packed = style == 2;
                } else {
                    int style = head.m0;
                    spread = style == 0;
                    spreadInside = style == 1;
                    packed = style == 2;
                }
                ConstraintAnchor[] containerAnchors = container.S;
                boolean done = false;
                ConstraintWidget widget = first;
                // The second walk follows the same mutual-link rule as the first, but uses the
                // offset from the orientation argument.
                while (!done) {
                    ConstraintAnchor begin = widget.S[offset];
                    // The default strength is 1 when packed and 4 otherwise. In a packed chain,
                    // widgets past both the first and the first visible widget are raised to 8.
                    int strength = packed ? 1 : 4;
                    int margin = begin.e();
                    ConstraintWidget.DimensionBehaviour[] behaviours = widget.V;
                    boolean matchSpread = behaviours[orientation] == matchConstraint && widget.u[orientation] == 0;
                    ConstraintAnchor beginTarget = begin.f;
                    // The target anchor's own e() value is added to the margin for every widget
                    // except the chain's first.
                    if (beginTarget != null && widget != first) {
                        margin += beginTarget.e();
                    }
                    if (packed && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    ConstraintAnchor target = begin.f;
                    // An f call is made with strength 6 for the first visible widget and 8 for the
                    // rest. Then an e call uses the chosen strength. That strength becomes 5 for
                    // match widgets with u 0 in non-packed chains, and for a packed chain's first
                    // visible widget whose U flag is set.
                    if (target != null) {
                        if (widget == firstVisible) {
                            solver.f(begin.i, target.i, margin, 6);
                        } else {
                            solver.f(begin.i, target.i, margin, 8);
                        }
                        if (matchSpread && !packed) {
                            strength = 5;
                        }
                        if (widget == firstVisible && packed && widget.U[orientation]) {
                            strength = 5;
                        }
                        solver.e(begin.i, begin.f.i, margin, strength);
                    }
                    ConstraintAnchor[] anchors = widget.S;
                    // When the container's behaviour on this orientation is WRAP_CONTENT, two
                    // extra f calls are made. Match widgets whose j0 is not 8 get one from end to
                    // begin at 0 with strength 5. Every widget's begin gets one against the
                    // container's begin at 0 with strength 8.
                    if (wrapContent) {
                        if (widget.j0 != 8 && behaviours[orientation] == matchConstraint) {
                            solver.f(anchors[offset + 1].i, anchors[offset].i, 0, 5);
                        }
                        solver.f(anchors[offset].i, containerAnchors[offset].i, 0, 8);
                    }
                    ConstraintAnchor endTarget = anchors[offset + 1].f;
                    ConstraintWidget next;
                    if (endTarget != null) {
                        next = endTarget.d;
                        ConstraintAnchor backTarget = next.S[offset].f;
                        if (backTarget == null || backTarget.d != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                // This runs only when the last widget's end has a target. The last visible
                // widget's end gets an e call with its negated margin when that end's target
                // belongs to the container. The strength is 5 for a non-packed spread match
                // widget, and 4 when packed. A g call with strength 6 toward the last widget's end
                // target is always added.
                if (lastVisible != null && last.S[offset + 1].f != null) {
                    ConstraintAnchor end = lastVisible.S[offset + 1];
                    if (lastVisible.V[orientation] == matchConstraint && lastVisible.u[orientation] == 0 && !packed && end.f.d == container) {
                        solver.e(end.i, end.f.i, -end.e(), 5);
                    } else if (packed && end.f.d == container) {
                        solver.e(end.i, end.f.i, -end.e(), 4);
                    }
                    solver.g(end.i, last.S[offset + 1].f.i, -end.e(), 6);
                }
                // With wrap content, the container's end is tied to the last widget's end, using
                // that anchor's margin and strength 8.
                if (wrapContent) {
                    ConstraintAnchor lastEnd = last.S[offset + 1];
                    solver.f(containerAnchors[offset + 1].i, lastEnd.i, lastEnd.e(), 8);
                }
                ArrayList<ConstraintWidget> weightedWidgets = chain.h;
                if (weightedWidgets != null) {
                    int size = weightedWidgets.size();
                    // Weight rows are built only when at least two widgets are in the weighted
                    // list.
                    if (size > 1) {
                        // When negative weights occur without zero or positive ones, the total
                        // becomes the count j. Those negative weights are then each treated as 1
                        // below.
                        if (chain.n && !chain.p) {
                            totalWeight = chain.j;
                        }
                        float previousWeight = 0.0f;
                        ConstraintWidget previousMatch = null;
                        for (int index = 0; index < size; index++) {
                            ConstraintWidget match = weightedWidgets.get(index);
                            float weight = match.n0[orientation];
                            ConstraintAnchor[] matchAnchors = match.S;
                            // A negative weight in a mixed chain (p set) gets only an end-to-begin
                            // e call at strength 4 and is not linked to its neighbours. Otherwise
                            // it counts as weight 1.
                            if (weight < 0.0f) {
                                if (chain.p) {
                                    solver.e(matchAnchors[offset + 1].i, matchAnchors[offset].i, 0, 4);
                                    continue;
                                }
                                weight = 1.0f;
                            }
                            // A zero-weight widget gets an end-to-begin e call at 0 with strength
                            // 8. It never becomes previousMatch, so its neighbours are linked past
                            // it.
                            if (weight == 0.0f) {
                                solver.e(matchAnchors[offset + 1].i, matchAnchors[offset].i, 0, 8);
                            } else {
                                if (previousMatch != null) {
                                    ConstraintAnchor[] previousAnchors = previousMatch.S;
                                    SolverVariable previousBegin = previousAnchors[offset].i;
                                    SolverVariable previousEnd = previousAnchors[offset + 1].i;
                                    SolverVariable currentBegin = matchAnchors[offset].i;
                                    SolverVariable currentEnd = matchAnchors[offset + 1].i;
                                    // The row has constant b = 0 and holds (prevBegin - prevEnd) +
                                    // ratio * (currEnd - currBegin). Taking size as end minus
                                    // begin, this gives prevSize = ratio * currSize.
                                    ArrayRow row = solver.l();
                                    row.b = 0.0f;
                                    if (totalWeight != 0.0f && previousWeight != weight) {
                                        if (previousWeight == 0.0f) {
                                            row.d.k(previousBegin, 1.0f);
                                            row.d.k(previousEnd, -1.0f);
                                        } else if (weight == 0.0f) {
                                            row.d.k(currentBegin, 1.0f);
                                            row.d.k(currentEnd, -1.0f);
                                        } else {
                                            // The ratio reduces to previousWeight / weight. For
                                            // weights 2 then 1 with total 3, (2/3) / (1/3) = 2, so
                                            // the earlier widget is twice as large.
                                            float ratio = (previousWeight / totalWeight) / (weight / totalWeight);
                                            row.d.k(previousBegin, 1.0f);
                                            row.d.k(previousEnd, -1.0f);
                                            row.d.k(currentEnd, ratio);
                                            row.d.k(currentBegin, -ratio);
                                        }
                                    } else {
                                        // Equal weights, or a total of 0, use coefficients of plus
                                        // and minus 1, giving the two widgets equal sizes.
                                        row.d.k(previousBegin, 1.0f);
                                        row.d.k(previousEnd, -1.0f);
                                        row.d.k(currentEnd, 1.0f);
                                        row.d.k(currentBegin, -1.0f);
                                    }
                                    solver.c(row);
                                }
                                // Only nonzero-weight widgets become the reference for the next
                                // row.
                                previousMatch = match;
                                previousWeight = weight;
                            }
                        }
                    }
                }
                // With one visible widget or a packed chain, a single b call spans from the first
                // widget's begin target to the last widget's end target. It uses the head's g0
                // (orientation 0) or h0 as bias and strength 7. It is skipped unless both targets
                // exist.
                if (firstVisible != null && (firstVisible == lastVisible || packed)) {
                    ConstraintAnchor begin = first.S[offset];
                    ConstraintAnchor end = last.S[offset + 1];
                    ConstraintAnchor beginTarget = begin.f;
                    SolverVariable beginTargetVariable = beginTarget != null ? beginTarget.i : null;
                    ConstraintAnchor endTarget = end.f;
                    SolverVariable endTargetVariable = endTarget != null ? endTarget.i : null;
                    ConstraintAnchor firstVisibleBegin = firstVisible.S[offset];
                    if (lastVisible != null) {
                        end = lastVisible.S[offset + 1];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        float bias = orientation == 0 ? head.g0 : head.h0;
                        int beginMargin = firstVisibleBegin.e();
                        int endMargin = end.e();
                        solver.b(firstVisibleBegin.i, beginTargetVariable, beginMargin, bias, endTargetVariable, end.i, endMargin, 7);
                    }
                } else if (spread && firstVisible != null) {
                    // allMatch holds when every walked widget was counted in j, for example i = 3
                    // and j = 3. It raises the strength from 5 to 8.
                    int matchCount = chain.j;
                    boolean allMatch = matchCount > 0 && chain.i == matchCount;
                    ConstraintWidget current = firstVisible;
                    ConstraintWidget previousVisible = current;
                    while (current != null) {
                        // The next widget comes from the p0 links, skipping any whose j0 is 8.
                        ConstraintWidget next = current.p0[orientation];
                        while (next != null && next.j0 == 8) {
                            next = next.p0[orientation];
                        }
                        // Each visible widget that has a visible successor, or is the last visible
                        // one, gets one b call at bias 0.5. Its begin target is the previous
                        // visible widget's end, or for the first visible widget the first widget's
                        // begin target.
                        if (next != null || current == lastVisible) {
                            ConstraintAnchor[] anchors = current.S;
                            ConstraintAnchor begin = anchors[offset];
                            SolverVariable beginVariable = begin.i;
                            ConstraintAnchor beginTarget = begin.f;
                            SolverVariable beginTargetVariable = beginTarget != null ? beginTarget.i : null;
                            if (previousVisible != current) {
                                beginTargetVariable = previousVisible.S[offset + 1].i;
                            } else if (current == firstVisible) {
                                ConstraintAnchor firstTarget = first.S[offset].f;
                                beginTargetVariable = firstTarget != null ? firstTarget.i : null;
                            }
                            int beginMargin = begin.e();
                            int endIndex = offset + 1;
                            int endMargin = anchors[endIndex].e();
                            ConstraintAnchor nextAnchor;
                            SolverVariable nextVariable;
                            // The far side is the next visible widget's begin or, for the last
                            // visible widget, the last widget's end target.
                            if (next != null) {
                                nextAnchor = next.S[offset];
                                nextVariable = nextAnchor.i;
                            } else {
                                nextAnchor = last.S[endIndex].f;
                                nextVariable = nextAnchor != null ? nextAnchor.i : null;
                            }
                            SolverVariable endVariable = anchors[endIndex].i;
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.e();
                            }
                            // The margin adds the previous visible widget's end e() to this
                            // begin's e(). The first visible widget uses only its own begin e(),
                            // and the last visible widget uses only its own end e().
                            int margin = previousVisible.S[endIndex].e() + beginMargin;
                            if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
                                if (current == firstVisible) {
                                    margin = firstVisible.S[offset].e();
                                }
                                if (current == lastVisible) {
                                    endMargin = lastVisible.S[endIndex].e();
                                }
                                solver.b(beginVariable, beginTargetVariable, margin, 0.5f, nextVariable, endVariable, endMargin, allMatch ? 8 : 5);
                            }
                        }
                        // previousVisible advances only past widgets whose j0 is not 8.
                        if (current.j0 != 8) {
                            previousVisible = current;
                        }
                        current = next;
                    }
                } else if (spreadInside && firstVisible != null) {
                    int matchCount = chain.j;
                    boolean allMatch = matchCount > 0 && chain.i == matchCount;
                    ConstraintWidget current = firstVisible;
                    ConstraintWidget previousVisible = current;
                    while (current != null) {
                        ConstraintWidget next = current.p0[orientation];
                        while (next != null && next.j0 == 8) {
                            next = next.p0[orientation];
                        }
                        // Only interior visible widgets are handled in the loop. The first and
                        // last visible widgets are tied to the chain ends after it.
                        if (current != firstVisible && current != lastVisible && next != null) {
                            // A successor that is the last visible widget is treated as absent.
                            // The far variables then become its begin and this widget's end, and
                            // the null next also ends the loop after this widget.
                            if (next == lastVisible) {
                                next = null;
                            }
                            ConstraintAnchor[] anchors = current.S;
                            ConstraintAnchor begin = anchors[offset];
                            SolverVariable beginVariable = begin.i;
                            ConstraintAnchor[] previousAnchors = previousVisible.S;
                            int endIndex = offset + 1;
                            SolverVariable beginTargetVariable = previousAnchors[endIndex].i;
                            int beginMargin = begin.e();
                            int endMargin = anchors[endIndex].e();
                            ConstraintAnchor nextAnchor;
                            SolverVariable nextVariable;
                            SolverVariable endVariable;
                            if (next != null) {
                                nextAnchor = next.S[offset];
                                nextVariable = nextAnchor.i;
                                ConstraintAnchor nextTarget = nextAnchor.f;
                                endVariable = nextTarget != null ? nextTarget.i : null;
                            } else {
                                nextAnchor = lastVisible.S[offset];
                                nextVariable = nextAnchor != null ? nextAnchor.i : null;
                                endVariable = anchors[endIndex].i;
                            }
                            int totalEndMargin = nextAnchor != null ? nextAnchor.e() + endMargin : endMargin;
                            int margin = previousAnchors[endIndex].e() + beginMargin;
                            // The strength is 8 when every walked widget is a counted match
                            // widget, otherwise 4.
                            int strength = allMatch ? 8 : 4;
                            if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
                                solver.b(beginVariable, beginTargetVariable, margin, 0.5f, nextVariable, endVariable, totalEndMargin, strength);
                            }
                        }
                        if (current.j0 != 8) {
                            previousVisible = current;
                        }
                        current = next;
                    }
                    // With two or more visible widgets, e calls at strength 5 tie the first
                    // visible begin to the first widget's begin target and the last visible end to
                    // the last widget's end target. A single visible widget is instead centred at
                    // 0.5 when both targets exist.
                    ConstraintAnchor begin = firstVisible.S[offset];
                    ConstraintAnchor beginTarget = first.S[offset].f;
                    ConstraintAnchor end = lastVisible.S[offset + 1];
                    ConstraintAnchor endTarget = last.S[offset + 1].f;
                    if (beginTarget != null) {
                        if (firstVisible != lastVisible) {
                            solver.e(begin.i, beginTarget.i, begin.e(), 5);
                        } else if (endTarget != null) {
                            solver.b(begin.i, beginTarget.i, begin.e(), 0.5f, end.i, endTarget.i, end.e(), 5);
                        }
                    }
                    if (endTarget != null && firstVisible != lastVisible) {
                        solver.e(end.i, endTarget.i, -end.e(), 5);
                    }
                }
                // Spread and spread-inside chains with at least two visible widgets also get a b
                // call at bias 0.5 and strength 5 across the whole chain.
                if ((spread || spreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    ConstraintAnchor[] firstAnchors = firstVisible.S;
                    ConstraintAnchor begin = firstAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    ConstraintAnchor[] lastVisibleAnchors = lastVisible.S;
                    ConstraintAnchor end = lastVisibleAnchors[offset + 1];
                    ConstraintAnchor beginTarget = begin.f;
                    SolverVariable beginTargetVariable = beginTarget != null ? beginTarget.i : null;
                    ConstraintAnchor endTarget = end.f;
                    SolverVariable endTargetVariable = endTarget != null ? endTarget.i : null;
                    // When hidden widgets trail the last visible one, the far side is the last
                    // widget's end target. If that target is absent, the variable stays null and
                    // the call is skipped.
                    if (last != lastVisible) {
                        ConstraintAnchor lastTarget = last.S[offset + 1].f;
                        if (lastTarget != null) {
                            lastTargetVariable = lastTarget.i;
                        }
                        endTargetVariable = lastTargetVariable;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstAnchors[offset + 1];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        int beginMargin = begin.e();
                        int endMargin = lastVisibleAnchors[offset + 1].e();
                        solver.b(begin.i, beginTargetVariable, beginMargin, 0.5f, endTargetVariable, end.i, endMargin, 5);
                    }
                }
            }
        }
    }
}
