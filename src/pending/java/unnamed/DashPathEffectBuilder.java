/*
 * Motion path that stretches a given path shape between any two points. The constructor normalizes
 * the shape so its start sits at the origin and its end at (1, 0). getPath then scales, rotates
 * and moves that unit shape to span the requested start and end. getPath overwrites the shared
 * matrix on each call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

public final class DashPathEffectBuilder extends MotionPath {

    public final Path path;
    public final Matrix matrix;

    public DashPathEffectBuilder(Path dashPattern) {
        this.path = new Path();
        this.matrix = new Matrix();
        PathMeasure measure = new PathMeasure(dashPattern, false);
        float length = measure.getLength();
        float[] point = new float[2];
        // Reads the end point first, then the start point, into the same two-element array.
        measure.getPosTan(length, point, null);
        float endX = point[0];
        float endY = point[1];
        measure.getPosTan(0.0F, point, null);
        float startX = point[0];
        float startY = point[1];
        // A pattern whose ends coincide has zero end-to-end distance, which would make the scale
        // below divide by zero.
        if (endX == startX && endY == startY) {
            throw new IllegalArgumentException("pattern must not end at the starting point");
        } else {
            // Normalize the pattern to run from (0, 0) to (1, 0).
            this.matrix.setTranslate(-startX, -startY);
            float dx = endX - startX;
            float dy = endY - startY;
            // The scale is the inverse of the end-to-end distance. For example, ends at (0,0) and
            // (3,4) give 1/5, and the rotation by -atan2(4,3) then lays the end on (1,0).
            float scale = 1.0F / (float) Math.sqrt((double) (dx * dx + dy * dy));
            this.matrix.postScale(scale, scale);
            this.matrix.postRotate((float) Math.toDegrees((double) (-Math.atan2(dy, dx))));
            dashPattern.transform(this.matrix, this.path);
        }
    }

    @Override
    public final Path getPath(float startX, float startY, float endX, float endY) {
        float dx = endX - startX;
        float dy = endY - startY;
        float distance = (float)Math.sqrt((double)(dx * dx + dy * dy));
        double angle = Math.atan2((double)(endY - startY), (double)(endX - startX));
        // setScale resets the matrix, so nothing from the constructor or an earlier call carries
        // over. For example, a start of (10,10) and an end of (10,20) give a distance of 10 and a
        // 90 degree angle, so the unit end (1,0) maps to (10,20).
        this.matrix.setScale(distance, distance);
        this.matrix.postRotate((float)Math.toDegrees(angle));
        this.matrix.postTranslate(startX, startY);
        Path result = new Path();
        this.path.transform(this.matrix, result);
        return result;
    }
}
