/*
 * Applies a view's global or local matrix transform through View methods that can be absent at
 * runtime. The first NoSuchMethodError for a direction clears a static flag, so every later call
 * in that direction, on any instance, returns at once and leaves the matrix unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class MatrixTransformCompat extends ViewAlphaHelper {

    public static boolean transformToGlobalSupported = true;
    public static boolean transformToLocalSupported = true;

    @SuppressLint({"NewApi"})
    public void transformToGlobal(View view, Matrix matrix) {
        if (transformToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                // Nothing in this class sets the flag back to true, so the fallback lasts for the
                // life of the process.
                transformToGlobalSupported = false;
            }
        }
    }

    @SuppressLint({"NewApi"})
    public void transformToLocal(View view, Matrix matrix) {
        if (transformToLocalSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                transformToLocalSupported = false;
            }
        }
    }
}
