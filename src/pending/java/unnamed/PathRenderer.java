/*
 * Builds closed outlines of circular arcs for the corners around a notch in one edge. Each side
 * method opens a restartable composition group and lays out five points along its edge, with the
 * middle point moved off the edge by an animated offset. It orders the points by the swipe state
 * and picks the outer-corner flags from the edge config. It then turns three corners into
 * ArcSegments with CornerArcs.computeCornerArc, and drawArcs writes them into the shared ArcPath.
 * Finally it registers a block that reruns the method with the same arguments.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PathRenderer {

    /**
     * Each segment's start and end points are recomputed from its center, radius and angles so the
     * sweep can be measured between real positions. arcTo then gets the circle's bounding square,
     * the start angle and that sweep, both in degrees.
     */
    public static final void drawArcs(ArcPath path, ArrayList arrayList) {
        // Clearing first means repeated calls redraw the shape rather than append to it.
        path.reset();
        for (ArcSegment arcSegment : (ArrayList<ArcSegment>) arrayList) {
            float centerX = arcSegment.center.x;
            double startAngle = arcSegment.startAngle;
            float radius = arcSegment.radius;
            // The start point is the center plus radius times (cos, sin) of the start angle, so
            // center (10, 10), radius 5 and angle 0 give (15, 10).
            float cos = ((float) Math.cos(startAngle)) * radius + centerX;
            PointF center = arcSegment.center;
            float centerY = center.y;
            float arcStartY = ((float) Math.sin(startAngle)) * radius + centerY;
            double endAngle = arcSegment.endAngle;
            float arcEndX = ((float) Math.cos(endAngle) * radius) + center.x;
            float sin = ((float) Math.sin(endAngle) * radius) + center.y;
            // atan22 measures the same turn with atan2's arguments swapped, which moves the
            // wrap-around to another axis, so the two results can differ by a full turn.
            float atan2 = ((float) Math.atan2(sin - center.y, arcEndX - center.x)) - ((float) Math.atan2(arcStartY - center.y, cos - center.x));
            float atan22 = ((float) Math.atan2(cos - center.x, arcStartY - center.y)) - ((float) Math.atan2(arcEndX - center.x, sin - center.y));
            double d = atan2;
            // Sweep angle: use the direct difference when within [-pi, pi], otherwise wrap or fall back to the alternate measurement
            Number arc;
            // Example: start angle 3.0 and end angle -3.0 give atan2 about -6.0, which is out of
            // range. atan22 is about 0.283, more than 1e-4 away, so the sweep is 0.283 (2π - 6),
            // the short way round.
            if (-3.141592653589793d <= d && d <= 3.141592653589793d) {
                arc = Float.valueOf(atan2);
            } else if (Math.abs(atan2 - atan22) <= 1.0E-4f) {
                arc = Double.valueOf(d + 6.283185307179586d);
            } else {
                arc = Float.valueOf(atan22);
            }
            // The bounds are the square around the circle: center (10, 10) and radius 5 give left
            // 5, top 5, right 15, bottom 15.
            long packedCenter = PointPacker.pack(center.x, center.y);
            path.arcTo(
                new ArcBounds(
                    PackedPoints.unpackX(packedCenter) - radius,
                    PackedPoints.unpackY(packedCenter) - radius,
                    PackedPoints.unpackX(packedCenter) + radius,
                    PackedPoints.unpackY(packedCenter) + radius),
                (float) Math.toDegrees(startAngle),
                (float) Math.toDegrees(arc.doubleValue())
            );
        }
        path.close();
    }

    /**
     * Points lie on x = 0, from y = edgeLength + extension down to y = -extension. The middle
     * point sits at x = internalPadding, at a height that follows the animated edgeOffset.
     */
    public static final void drawLeftSideCorners(final ArcPath path, final ArcPathSpec pathSpec, final float edgeOffset, final float internalPadding, final AnimSpec<Float> animationSpec, ComposerScope composerScope, final int changed) {
        PointF[] pointF = new PointF[5];
        RestartableComposer composer = composerScope.startRestartGroup(-827678930);
        float cornerRadiusValue = pathSpec.cornerRadius;
        // The flags take bits 7 to 9 of changed and set 0x40; for example, changed = 0x180 gives 6
        // | 0x40 = 0x46.
        ValueState animatedOffset = FloatAnimations.animateFloat(edgeOffset, animationSpec, null, composer, changed >> 6 & 0xe | 0x40, 28);
        PointF edgeStart = new PointF(0.0f, pathSpec.edgeLength);
        float extension = pathSpec.extension;
        PointF innerPoint = new PointF(internalPadding, ((Number) animatedOffset.getValue()).floatValue() + extension);
        PointF origin = new PointF(0.0f, 0.0f);
        // With edgeLength 100, extension 8, internalPadding 12 and an animated value of 40, the
        // points are (0,108), (0,100), (12,48), (0,0), (0,-8).
        pointF[0] = new PointF(0.0f, edgeStart.y + extension);
        pointF[1] = edgeStart;
        pointF[2] = innerPoint;
        pointF[3] = origin;
        pointF[4] = new PointF(0.0f, origin.y - extension);
        ArrayList cornerCoordinates = PathRendererKt.toArrayList(pointF);
        SwipeDismissState swipeState = pathSpec.swipeState;
        if (swipeState instanceof SwipeDismissState.VerticalEdge) {
            // Reversing the list swaps which outer corner gets the first and the last flag, so the
            // pairs below are mirrored for VerticalEdge.
            Collections.reverse(cornerCoordinates);
        }
        // In either order, ordinal 0 sets the flag only for the corner at origin, 1 sets it for
        // both outer corners, and 2 sets it only for the corner at edgeStart. Any other ordinal
        // throws NoWhenBranchMatchedException.
        int ordinal = ((EdgeCornerConfig) swipeState.config.getValue()).vertical.ordinal();
        Pair pair;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                if (swipeState instanceof SwipeDismissState.VerticalEdge) {
                    pair = new Pair<>(Boolean.FALSE, Boolean.TRUE);
                } else {
                    pair = new Pair<>(Boolean.TRUE, Boolean.FALSE);
                }
            } else {
                pair = new Pair<>(Boolean.TRUE, Boolean.TRUE);
            }
        } else if (swipeState instanceof SwipeDismissState.VerticalEdge) {
            pair = new Pair<>(Boolean.TRUE, Boolean.FALSE);
        } else {
            pair = new Pair<>(Boolean.FALSE, Boolean.TRUE);
        }
        // When pathSpec.enabled is false, both outer flags are false whatever the config says.
        boolean roundFirst = (Boolean) pair.getFirst() && pathSpec.enabled;
        boolean roundLast = (Boolean) pair.getSecond() && pathSpec.enabled;
        ArcSegment[] arcSegments = new ArcSegment[3];
        // The arcs are built in list order, at index 1, the inner point at index 2, then index 3,
        // so drawArcs joins them along the outline.
        arcSegments[0] = CornerArcs.computeCornerArc(
            (PointF) cornerCoordinates.get(2),
            (PointF) cornerCoordinates.get(1),
            (PointF) cornerCoordinates.get(0),
            cornerRadiusValue,
            false,
            roundFirst,
            16
        );
        arcSegments[1] = CornerArcs.computeCornerArc(
            (PointF) cornerCoordinates.get(1),
            (PointF) cornerCoordinates.get(2),
            (PointF) cornerCoordinates.get(3),
            cornerRadiusValue,
            true,
            false,
            32
        );
        arcSegments[2] = CornerArcs.computeCornerArc(
            (PointF) cornerCoordinates.get(4),
            (PointF) cornerCoordinates.get(3),
            (PointF) cornerCoordinates.get(2),
            cornerRadiusValue,
            false,
            roundLast,
            16
        );
        drawArcs(path, PathRendererKt.toArrayList(arcSegments));
        RestartScope endRestartGroup = composer.endRestartGroup();
        // When a scope comes back, its updateBlock reruns this method with the same captured
        // arguments, a new composer, and changed | 1 passed through updateChangedFlags.
        if (endRestartGroup != null) {
            final class DrawLeftSideCornersRestart extends LambdaBase implements Function2 {
                public DrawLeftSideCornersRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    ComposerScope nextComposer = (ComposerScope) p1;
                    ((Number) p2).intValue();
                    int updatedFlags = ComposeFlags.updateChangedFlags(changed | 1);
                    PathRenderer.drawLeftSideCorners(path, pathSpec, edgeOffset, internalPadding, animationSpec, nextComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateBlock = new DrawLeftSideCornersRestart();
        }
    }

    /**
     * This is the left-side layout turned onto y = 0. The inner point is transposed, with y =
     * internalPadding and x following the animated edgeOffset plus extension.
     */
    public static final void drawRightSideCorners(final ArcPath path, final ArcPathSpec pathSpec, final float edgeOffset, final float internalPadding, final AnimSpec<Float> animationSpec, ComposerScope composerScope, final int changed) {
        PointF[] pointF = new PointF[5];
        RestartableComposer composer = composerScope.startRestartGroup(-1450552960);
        float cornerRadiusValue = pathSpec.cornerRadius;
        ValueState animatedOffset = FloatAnimations.animateFloat(edgeOffset, animationSpec, null, composer, changed >> 6 & 0xe | 0x40, 28);
        PointF origin = new PointF(0.0f, 0.0f);
        float extension = pathSpec.extension;
        PointF innerPoint = new PointF(((Number) animatedOffset.getValue()).floatValue() + extension, internalPadding);
        PointF edgeEnd = new PointF(pathSpec.edgeLength, 0.0f);
        // With the same numbers as the left side, the points are (-8,0), (0,0), (48,12), (100,0),
        // (108,0).
        pointF[0] = new PointF(origin.x - extension, 0.0f);
        pointF[1] = origin;
        pointF[2] = innerPoint;
        pointF[3] = edgeEnd;
        pointF[4] = new PointF(edgeEnd.x + extension, 0.0f);
        ArrayList cornerCoordinates = PathRendererKt.toArrayList(pointF);
        SwipeDismissState swipeState = pathSpec.swipeState;
        if (swipeState instanceof SwipeDismissState.HorizontalShape) {
            Collections.reverse(cornerCoordinates);
        }
        // In either order, ordinal 0 sets the flag only for the corner at edgeEnd, 1 sets it for
        // both outer corners, and 2 sets it only for the corner at origin.
        int ordinal = ((EdgeCornerConfig) swipeState.config.getValue()).horizontal.ordinal();
        Pair pair;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                if (swipeState instanceof SwipeDismissState.HorizontalShape) {
                    pair = new Pair<>(Boolean.FALSE, Boolean.TRUE);
                } else {
                    pair = new Pair<>(Boolean.TRUE, Boolean.FALSE);
                }
            } else {
                pair = new Pair<>(Boolean.TRUE, Boolean.TRUE);
            }
        } else if (swipeState instanceof SwipeDismissState.HorizontalShape) {
            pair = new Pair<>(Boolean.TRUE, Boolean.FALSE);
        } else {
            pair = new Pair<>(Boolean.FALSE, Boolean.TRUE);
        }
        boolean roundFirst = (Boolean) pair.getFirst() && pathSpec.enabled;
        boolean roundLast = (Boolean) pair.getSecond() && pathSpec.enabled;
        ArcSegment[] arcSegments = new ArcSegment[3];
        arcSegments[0] = CornerArcs.computeCornerArc(
            (PointF) cornerCoordinates.get(2),
            (PointF) cornerCoordinates.get(1),
            (PointF) cornerCoordinates.get(0),
            cornerRadiusValue,
            false,
            roundFirst,
            16
        );
        arcSegments[1] = CornerArcs.computeCornerArc(
            (PointF) cornerCoordinates.get(1),
            (PointF) cornerCoordinates.get(2),
            (PointF) cornerCoordinates.get(3),
            cornerRadiusValue,
            true,
            false,
            32
        );
        arcSegments[2] = CornerArcs.computeCornerArc(
            (PointF) cornerCoordinates.get(4),
            (PointF) cornerCoordinates.get(3),
            (PointF) cornerCoordinates.get(2),
            cornerRadiusValue,
            false,
            roundLast,
            16
        );
        drawArcs(path, PathRendererKt.toArrayList(arcSegments));
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class DrawRightSideCornersRestart extends LambdaBase implements Function2 {
                public DrawRightSideCornersRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    ComposerScope nextComposer = (ComposerScope) p1;
                    ((Number) p2).intValue();
                    int updatedFlags = ComposeFlags.updateChangedFlags(changed | 1);
                    PathRenderer.drawRightSideCorners(path, pathSpec, edgeOffset, internalPadding, animationSpec, nextComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateBlock = new DrawRightSideCornersRestart();
        }
    }
}
