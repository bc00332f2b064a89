/*
 * Builds the matrix of squaring modulo a field polynomial and inverts it. Row i of rowPolys is
 * x^(2i) reduced modulo the polynomial, read as a row of coefficients. Gauss-Jordan elimination
 * turns a deep copy of these rows into the identity, and the same row operations turn colPolys
 * from the identity into the inverse. Both arrays have one entry per degree of the polynomial. The
 * constructor does all the work and throws ArithmeticException when a pivot column has no nonzero
 * entry.
 */
package unnamed;

public final class PolynomialMatrixInverter {
    public final GaloisField field;
    public final FieldPolynomial polynomial;
    public final FieldPolynomial[] rowPolys;
    public final FieldPolynomial[] colPolys;

    public PolynomialMatrixInverter(GaloisField field, FieldPolynomial polynomial) {
        this.field = field;
        this.polynomial = polynomial;
        int[] modulus = polynomial.coefficients;
        // The degree is the last index of the coefficient array, and the top stored coefficient
        // must be nonzero: a degree of -1 would give a negative array size and throw.
        int degree = modulus.length - 1;
        if (modulus[degree] == 0) {
            degree = -1;
        }
        this.rowPolys = new FieldPolynomial[degree];
        int row = 0;
        int half;
        GaloisField gf;
        // squares of the low powers are plain monomials
        while (true) {
            // For degree 5, half is 2, so rows 0 and 1 are x^0 and x^2; their exponent 2·row stays
            // below the degree and needs no reduction.
            half = degree >> 1;
            gf = this.field;
            if (row >= half) {
                break;
            }
            int power = row << 1;
            int[] monomial = new int[power + 1];
            monomial[power] = 1;
            this.rowPolys[row] = new FieldPolynomial(gf, monomial);
            row++;
        }
        // higher squares are reduced modulo the field polynomial
        for (; half < degree; half++) {
            int power = half << 1;
            int[] monomial = new int[power + 1];
            monomial[power] = 1;
            FieldPolynomial square = new FieldPolynomial(gf, monomial);
            FieldPolynomial[] rows = this.rowPolys;
            int[] dividend = square.coefficients;
            int[] divisor = polynomial.coefficients;
            int divisorDegree = FieldPolynomial.computeDegree(divisor);
            if (divisorDegree == -1) {
                throw new ArithmeticException("Division by zero");
            }
            int length = dividend.length;
            int[] remainder = new int[length];
            int leadIndex = FieldPolynomial.computeDegree(divisor);
            // The inverse of the divisor's leading coefficient, reused for every quotient term.
            int leadInverse = gf.inverse(leadIndex == -1 ? 0 : divisor[leadIndex]);
            System.arraycopy(dividend, 0, remainder, 0, length);
            int factor;
            int[] shifted;
            // factor is the remainder's leading coefficient times leadInverse, and shifted is the
            // divisor moved up by shift places. The update step adds shifted times factor to the
            // remainder, so the added term's leading coefficient matches the remainder's own. The
            // loop ends once the remainder's degree drops below the divisor's, and since the body
            // runs before the update, shifted and factor are always set when add uses them.
            for (; divisorDegree <= FieldPolynomial.computeDegree(remainder);
                    remainder = square.add(square.multiplyWithElement(shifted, factor), remainder)) {
                int remainderDegree = FieldPolynomial.computeDegree(remainder);
                factor = LayoutInflaterUtil.multiplyInField(remainderDegree == -1 ? 0 : remainder[remainderDegree], leadInverse,
                        gf.fieldPolynomial);
                int shift = FieldPolynomial.computeDegree(remainder) - divisorDegree;
                int top = FieldPolynomial.computeDegree(divisor);
                if (top == -1) {
                    shifted = new int[1];
                } else {
                    shifted = new int[top + shift + 1];
                    top++;
                    System.arraycopy(divisor, 0, shifted, shift, top);
                }
            }
            rows[half] = new FieldPolynomial(gf, remainder);
        }
        int[] modulusCoefficients = this.polynomial.coefficients;
        int size = modulusCoefficients.length - 1;
        if (modulusCoefficients[size] == 0) {
            size = -1;
        }
        FieldPolynomial[] work = new FieldPolynomial[size];
        int last = size - 1;
        // Deep copies keep rowPolys unchanged while the elimination rewrites the rows in work.
        for (int i = last; i >= 0; i--) {
            FieldPolynomial source = this.rowPolys[i];
            FieldPolynomial copy = new FieldPolynomial();
            copy.field = source.field;
            copy.degree = source.degree;
            int[] sourceCoefficients = source.coefficients;
            int[] copied = new int[sourceCoefficients.length];
            System.arraycopy(sourceCoefficients, 0, copied, 0, sourceCoefficients.length);
            copy.coefficients = copied;
            work[i] = copy;
        }
        this.colPolys = new FieldPolynomial[size];
        GaloisField gf2;
        // start the inverse from the identity matrix
        while (true) {
            gf2 = this.field;
            if (last < 0) {
                break;
            }
            FieldPolynomial unit = new FieldPolynomial();
            unit.field = gf2;
            unit.degree = last;
            (unit.coefficients = new int[last + 1])[last] = 1;
            this.colPolys[last] = unit;
            last--;
        }
        // Gauss-Jordan elimination
        for (int i = 0; i < size; i++) {
            // For a zero pivot, the first lower row with a nonzero entry in column i is swapped up
            // together with its colPolys row; setting j to size ends the search.
            if (work[i].getCoefficient(i) == 0) {
                int found = 0;
                for (int j = i + 1; j < size; j++) {
                    if (work[j].getCoefficient(i) != 0) {
                        FieldPolynomial swapped = work[i];
                        work[i] = work[j];
                        work[j] = swapped;
                        FieldPolynomial[] inverseRows = this.colPolys;
                        FieldPolynomial swappedInverse = inverseRows[i];
                        inverseRows[i] = inverseRows[j];
                        inverseRows[j] = swappedInverse;
                        j = size;
                        found = 1;
                    }
                }
                if (found == 0) {
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }
            // Scaling the pivot row and its colPolys row by the pivot's inverse makes the pivot 1.
            int inverse = gf2.inverse(work[i].getCoefficient(i));
            FieldPolynomial pivot = work[i];
            if (!pivot.field.contains(inverse)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            pivot.coefficients = pivot.multiplyWithElement(pivot.coefficients, inverse);
            pivot.updateDegree();
            FieldPolynomial pivotInverse = this.colPolys[i];
            if (!pivotInverse.field.contains(inverse)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            pivotInverse.coefficients = pivotInverse.multiplyWithElement(pivotInverse.coefficients, inverse);
            pivotInverse.updateDegree();
            // Every other row with a nonzero entry in column i gets the pivot row, scaled by that
            // entry, added to it. The same step is applied in colPolys, which keeps the two arrays
            // in step. With the pivot at 1, the value added in column i equals that row's own
            // entry there.
            for (int k = 0; k < size; k++) {
                if (k != i) {
                    int coefficient = work[k].getCoefficient(i);
                    if (coefficient != 0) {
                        FieldPolynomial rowSource = work[i];
                        GaloisField rowField = rowSource.field;
                        if (!rowField.contains(coefficient)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        int[] scaledRow = rowSource.multiplyWithElement(rowSource.coefficients, coefficient);
                        FieldPolynomial scaled = new FieldPolynomial(rowField, scaledRow);
                        FieldPolynomial inverseSource = this.colPolys[i];
                        GaloisField inverseField = inverseSource.field;
                        if (!inverseField.contains(coefficient)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        int[] scaledInverseRow = inverseSource.multiplyWithElement(inverseSource.coefficients, coefficient);
                        FieldPolynomial scaledInverse = new FieldPolynomial(inverseField, scaledInverseRow);
                        FieldPolynomial target = work[k];
                        target.coefficients = target.add(target.coefficients, scaled.coefficients);
                        target.updateDegree();
                        FieldPolynomial inverseTarget = this.colPolys[k];
                        inverseTarget.coefficients = inverseTarget.add(inverseTarget.coefficients, scaledInverse.coefficients);
                        inverseTarget.updateDegree();
                    }
                }
            }
        }
    }
}
