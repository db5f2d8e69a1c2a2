/*
 * Holds the parts of a Rainbow private key (two matrices, two vectors, a permutation and an array
 * of polynomial parts) and presents them as a java.security.PrivateKey. All three constructors end
 * in the same six-field assignment, whether the values come from a table object, a parameter
 * object or raw arrays. equals and hashCode take every part into account. getEncoded wraps the
 * parts in a key structure under the rainbow algorithm identifier.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public class RainbowPrivateKey implements PrivateKey {
  private static final long serialVersionUID = 1L;
  public short[][] matrixOne;
  public short[][] matrixTwo;
  public int[] permutation;
  public short[] vectorOne;
  public short[] vectorTwo;

  public RainbowPrivateKey(RangeTables tables) {
    this(tables.getMatrixOne(), tables.getVectorOne(), tables.getMatrixTwo(), tables.getVectorTwo(), tables.getPermutation(), tables.getPolynomials());
  }

  /**
   * Stores the arrays by reference without copying them. Later changes to the caller's arrays, or
   * to arrays returned by the getters, change this key.
   */
  public RainbowPrivateKey(short[][] matrixOne, short[] vectorOne, short[][] matrixTwo, short[] vectorTwo, int[] permutation, TablePart[] polynomials) {
    this.matrixOne = matrixOne;
    this.vectorOne = vectorOne;
    this.matrixTwo = matrixTwo;
    this.vectorTwo = vectorTwo;
    this.permutation = permutation;
    this.polynomials = polynomials;
  }

    public RainbowPrivateKey(RainbowKeyParameters rainbowPrivateKeyParameters) {
        this(rainbowPrivateKeyParameters.getMatrixOne(), rainbowPrivateKeyParameters.getVectorOne(), rainbowPrivateKeyParameters.getMatrixTwo(), rainbowPrivateKeyParameters.getVectorTwo(), rainbowPrivateKeyParameters.getPermutation(), rainbowPrivateKeyParameters.getPolynomials());
    }

  @Override
  public boolean equals(Object obj) {
    if (obj != null && (obj instanceof RainbowPrivateKey)) {
      RainbowPrivateKey rainbowPrivateKey = (RainbowPrivateKey) obj;
      boolean z = ShortArrays.matrixEquals(this.matrixOne, rainbowPrivateKey.getMatrixOne())
          && ShortArrays.matrixEquals(this.matrixTwo, rainbowPrivateKey.getMatrixTwo())
          && ShortArrays.vectorEquals(this.vectorOne, rainbowPrivateKey.getVectorOne())
          && ShortArrays.vectorEquals(this.vectorTwo, rainbowPrivateKey.getVectorTwo())
          && Arrays.equals(this.permutation, rainbowPrivateKey.getPermutation());
      // A length mismatch returns false before the loop, which would otherwise index past the
      // shorter array. If either side's polynomials is null, this line throws
      // NullPointerException.
      if (this.polynomials.length != rainbowPrivateKey.getPolynomials().length) {
        return false;
      }
      // The &= operator does not short-circuit, so every polynomial's equals is still called after
      // a mismatch. Each index is compared only with the same index.
      for (int length = this.polynomials.length - 1; length >= 0; length--) {
        z &= this.polynomials[length].equals(rainbowPrivateKey.getPolynomials()[length]);
      }
      return z;
    } else {
      return false;
    }
  }

  @Override
  public final String getAlgorithm() {
    return "Rainbow";
  }

  @Override
  public byte[] getEncoded() {
    RainbowKeyStructure rainbowPrivateKey = new RainbowKeyStructure(this.matrixOne, this.vectorOne, this.matrixTwo, this.vectorTwo, this.permutation, this.polynomials);
    byte[] byteArray = null;
    try {
      // If encoding throws IOException, byteArray stays null and the method returns null.
      byteArray = new DerInput(new AlgorithmIdentifier(OidConstants.rainbow, DERNull.INSTANCE), rainbowPrivateKey).getEncoded();
    } catch (IOException ignored) {
    }

    return byteArray;
  }

  public int[] getPermutation() {
    return this.permutation;
  }

  public TablePart[] getPolynomials() {
    return this.polynomials;
  }

  public short[][] getMatrixTwo() {
    return this.matrixTwo;
  }

  public short[][] getMatrixOne() {
    return this.matrixOne;
  }

  public short[] getVectorTwo() {
    return this.vectorTwo;
  }

  public short[] getVectorOne() {
    return this.vectorOne;
  }

  @Override
  public String getFormat() {
    return "PKCS#8";
  }

  @Override
  public int hashCode() {
    // Folds in each part with the multiplier 37, starting from the polynomial count. For example,
    // 2 polynomials and a matrix hash of 5 give (2*37+5)*37 = 2923. int overflow wraps around.
    int length = ((this.polynomials.length * 37) + ArrayUtils.hashMatrix(this.matrixOne)) * 37;
    int i = ((((((((length + ArrayUtils.hashShorts(this.vectorOne)) * 37) + ArrayUtils.hashMatrix(this.matrixTwo)) * 37) + ArrayUtils.hashShorts(this.vectorTwo)) * 37) + ArrayUtils.hashInts(this.permutation)));
    // Polynomials are folded in from the last index to the first, so their order changes the hash.
    for (int length2 = this.polynomials.length - 1; length2 >= 0; length2--) {
      i = (i * 37) + this.polynomials[length2].hashCode();
    }
    return i;
  }

  /**
   * Assigned by the main constructor like the other parts. equals and hashCode read its length, so
   * it must not be null.
   */
  public TablePart[] polynomials;
}
