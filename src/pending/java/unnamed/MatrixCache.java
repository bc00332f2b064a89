/*
 * Caches, as a float array, a matrix that the getMatrix callback fills for a target, together with
 * its inverse. calculateMatrix refills the array only when dirty, calculateInverseMatrix
 * recomputes the inverse only when that is dirty, and invalidate marks both stale. Without
 * invalidate, later calls return the cached values whatever target is passed.
 */
package unnamed;

import android.graphics.Matrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MatrixCache<T> {
    public Matrix matrix;
    public Matrix previousMatrix;
    public float[] matrixValues;
    public float[] inverseValues;
    public final Function2<T, Matrix, Unit> getMatrix;
    public boolean isDirty;
    public boolean isInverseDirty;
    public boolean isInverseValid;

    public MatrixCache(Function2<? super T, ? super Matrix, Unit> getMatrix) {
        Intrinsics.checkNotNullParameter(getMatrix, "getMatrix");
        this.getMatrix = (Function2<T, Matrix, Unit>) getMatrix;
        this.isDirty = true;
        this.isInverseDirty = true;
        this.isInverseValid = true;
    }

    public final float[] calculateInverseMatrix(T target) {
        float[] arr = this.inverseValues;
        if(arr == null) {
            arr = MatrixArrays.create();
            this.inverseValues = arr;
        }
        if(this.isInverseDirty) {
            // Computing the inverse also refreshes the forward matrix when needed. A failed
            // inversion leaves isInverseValid false, so null is returned until the next
            // invalidate.
            this.isInverseValid = MatrixMath.invertTo(this.calculateMatrix(target), arr);
            this.isInverseDirty = false;
        }
        return !this.isInverseValid ? null : arr;
    }

    public final float[] calculateMatrix(T target) {
        float[] arr = this.matrixValues;
        if(arr == null) {
            arr = MatrixArrays.create();
            this.matrixValues = arr;
        }
        if(!this.isDirty) {
            return arr;
        }
        Matrix current = this.matrix;
        if(current == null) {
            current = new Matrix();
            this.matrix = current;
        }
        this.getMatrix.invoke(target, current);
        Matrix previous = this.previousMatrix;
        // An equal result skips conversion because arr already holds those values from when
        // previous was converted, and current then stays the scratch matrix.
        if(previous == null || !Intrinsics.areEqual(current, previous)) {
            MatrixConversions.matrixTo4x4(current, arr);
            // the previous matrix is reused as the scratch matrix for the next call
            this.matrix = previous;
            this.previousMatrix = current;
        }
        this.isDirty = false;
        return arr;
    }

    public final void invalidate() {
        this.isDirty = true;
        this.isInverseDirty = true;
    }
}
