/*
 * Hit tests for pointers: one checks a point against an ellipse, the other intersects a tiny
 * square around the point with a path.
 */
package unnamed;

public final class HitTests {
   /**
    * The two values unpacked from radius act as the x and y semi-axes. For example, an x offset of
    * 3 with an x radius of 6 and a y offset of 0 gives 0.25, which is inside. A zero radius gives
    * infinity or NaN, so the test returns false.
    */
   public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radius) {
      float dx = x - centerX;
      float dy = y - centerY;
      float radiusX = CornerRadius.b(radius);
      float radiusY = CornerRadius.c(radius);
      return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
   }

   public static final boolean isPointerOnPath(Path path, float x, float y) {
      // Small square around the pointer, intersected with the path
      Rect touchRect = new Rect(x - 0.005F, y - 0.005F, x + 0.005F, y + 0.005F);
      AndroidPath touchPath = Paths.create();
      touchPath.o(touchRect);
      AndroidPath intersection = Paths.create();
      intersection.q(path, touchPath, 1);
      // Emptiness is read before both temporary paths are passed to a(), and the result depends
      // only on this value.
      boolean empty = intersection.a.isEmpty();
      intersection.a();
      touchPath.a();
      return !empty;
   }
}
