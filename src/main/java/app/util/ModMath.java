/*
 * Integer helpers that keep remainders in [0, modulus) for a positive modulus, since Java's %
 * keeps the dividend's sign: positiveMod(-7, 3) turns -1 into 2.
 */
package app.util;

public abstract class ModMath {

  public static int positiveMod(int value, int modulus) {
    int remainder = value % modulus;
    if (remainder < 0) {
      remainder += modulus;
    }
    return remainder;
  }

  public static int modDistance(int a, int b, int modulus) {
    return positiveMod(positiveMod(a, modulus) - positiveMod(b, modulus), modulus);
  }

  public static int alignToStep(int value, int base, int step) {
    if (step > 0) {
      // Returns the number congruent to value modulo step in (base - step, base]. Example: base
      // 10, step 3 and value 5 give 10 - 2 = 8.
      return value >= base ? base : base - modDistance(base, value, step);
    } else if (step < 0) {
      return value <= base ? base : base + modDistance(value, base, -step);
    } else {
      throw new IllegalArgumentException("Step is zero.");
    }
  }
}
