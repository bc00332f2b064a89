/*
 * Builds a 4x4 matrix that maps a view's local coordinates to its window. It starts from the
 * view's global transform, walks up to the topmost View parent, and shifts by the difference
 * between that root's window and screen positions.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewScreenMatrix implements ViewMatrixProvider {
    public final Matrix matrix;
    /**
     * The matrix and the location array are reused on every call, so concurrent calls share them.
     */
    public final int[] location;

    public ViewScreenMatrix() {
        Matrix matrix = new Matrix();
        this.matrix = matrix;
        this.location = new int[2];
    }

    @Override // unnamed.ViewMatrixProvider
    public void calculateMatrixToWindow(View view, float[] fArr) {
        Intrinsics.f(view, "view");
        Intrinsics.f(fArr, "matrix");
        Matrix matrix = this.matrix;
        // Resetting first keeps a transform from an earlier call from leaking into this one.
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        // The walk stops at the first parent that isn't a View, such as the view root.
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        // Screen coordinates are saved before the array is overwritten with window coordinates.
        // For example, screen (0, 80) and window (0, 0) give a translation of (0, -80).
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // Shift from screen to window coordinates of the root view.
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        CommonUtils.matrixTo4x4(matrix, fArr);
    }
}
