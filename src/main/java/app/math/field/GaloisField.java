/*
 * Lookup tables for the prime field of 929 elements turn multiplication and inversion into index
 * arithmetic on logarithms. The tables are built once into a shared instance, and buildMonomial
 * makes polynomial objects over the field.
 */
package app.math.field;

import app.math.polynomial.GaloisPolynomial;

// Arithmetic over GF(929), with 3 as the generator of the exponent table.
public final class GaloisField {
    public static final GaloisField INSTANCE = new GaloisField();
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;

    public GaloisField() {
        int value = 1;
        for (int index = 0; index < 929; index++) {
            this.expTable[index] = value;
            value = (value * 3) % 929;
        }
        // Only 928 nonzero elements exist and expTable[928] wraps back to 1, so index 928 is
        // skipped. logTable[0] stays 0 and is never consulted, since zero is handled separately.
        for (int index = 0; index < 928; index++) {
            this.logTable[this.expTable[index]] = index;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        this.one = new GaloisPolynomial(this, new int[]{1});
    }

    public final GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.zero;
        } else {
            int[] coefficients = new int[(degree + 1)];
            coefficients[0] = coefficient;
            return new GaloisPolynomial(this, coefficients);
        }
    }

    public final int inverse(int value) {
        if (value != 0) {
            // Uses exponent 928 - log; e.g. inverse(3) reads expTable[927], which is 310 because 3
            // * 310 = 930 ≡ 1.
            return this.expTable[(929 - this.logTable[value]) - 1];
        }
        throw new ArithmeticException();
    }

    public final int multiply(int left, int right) {
        // Exponents add modulo 928, e.g. multiply(3, 9) = expTable[1 + 2] = 27.
        return (left == 0 || right == 0) ? 0 : this.expTable[(this.logTable[left] + this.logTable[right]) % 928];
    }
}
