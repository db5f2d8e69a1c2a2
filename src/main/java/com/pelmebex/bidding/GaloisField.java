/*
 * Elements are int bit vectors: addition is XOR, multiplication delegates to
 * BinaryPolynomials.modMultiply with the stored polynomial, and power's square-and-multiply loop
 * underlies invert. A field comes from a degree, with the polynomial picked by
 * BinaryPolynomials.irreduciblePolynomial, from a checked degree/polynomial pair, by copying, or
 * from a 4-byte array read with ByteCodec.toInt. Random elements are drawn through RandomUtils.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;

/**
 * Finite field GF(2^m) whose elements are stored as int bit vectors,
 * reduced modulo an irreducible polynomial of the field degree.
 */
public class GaloisField {
    public int degree = 0;

    public int polynomial;

    /**
     * Lists set bits from lowest to highest, using >>> so that negative ints also reach zero. For
     * example, 11 (binary 1011) gives "1", then "+x^1", then "+x^3", producing "1+x^1+x^3".
     */
    public static String toPolynomialString(int polynomial)
    {
        int vector = polynomial;
        String string = "";

        if (vector == 0)
            string = "0";
        else
        {
            if (((byte) (vector & 1)) == 1)
                string = "1";
            vector >>>= 1;
            int exponent = 1;
            while (vector != 0)
            {
                if (((byte) (vector & 1)) == 1)
                    string = string + "+x^" + exponent;
                vector >>>= 1;
                exponent++;
            }
        }
        return string;
    }

    /**
     * Squares degree-1 times, giving value^(2^(degree-1)). In GF(2^m), x^(2^m) equals x, so this
     * is the square root. With degree 3, value is squared twice to give value^4, and value^4
     * squared is value^8 = value.
     */
    public int squareTimes(int value)
    {
        int temp = value;
        int i = 1;
        while (i < degree) {
            temp = multiply(temp, temp);
            i++;
        }
        return temp;
    }

    public int multiply(int normalvalue, int normalvalue2)
    {
        return BinaryPolynomials.modMultiply(normalvalue, normalvalue2, polynomial);
    }

    /**
     * At degree 31, 1 << 31 overflows to a negative number, so only non-negativity is checked;
     * every non-negative int is below 2^31.
     */
    public boolean isElement(int normalvalue)
    {
        if (degree == 31)
            return ( normalvalue >= 0
                    ? true
                    : false);
        else
            return (normalvalue >= 0 && normalvalue < (1 << degree)
                    ? true
                    : false);
    }

    // a^(2^m - 2) is the multiplicative inverse of a in GF(2^m)
    public int invert(int normalvalue)
    {
        // At degree 31, 1 << 31 is Integer.MIN_VALUE, and subtracting 2 wraps around to 2^31 - 2,
        // which is still the correct exponent. An input of 0 maps to 0 because power returns 0 for
        // a zero base.
        int maxElem = 1 << degree;

        return power(normalvalue, maxElem - 2);
    }

    public int randomNonZeroElement(SecureRandom random)
    {
        int r = RandomUtils.nextInt(random, (1 << degree));
        int counter = 0;
        // retry a bounded number of times, falling back to 1
        while (r == 0 && counter < 1024 * 1024)
        {
            r = RandomUtils.nextInt(random, (1 << degree));
            counter++;
        }
        if (counter == 1024*1024)
            return 1;
        else
            return r;
    }

    public int randomNonZeroElement()
    {
        return randomNonZeroElement(SecureRandomProvider.getSecureRandom());
    }

    public int randomElement(SecureRandom random)
    {
        return RandomUtils.nextInt(random, 1 << degree);
    }

    public int getPolynomial()
    {
        return polynomial;
    }

    public byte[] getEncoded()
    {
        return ByteCodec.toBytes(polynomial);
    }

    public int getDegree()
    {
        return degree;
    }

    /**
     * Power 0 is checked before base 0, so 0^0 yields 1. A negative exponent inverts the base
     * first.
     */
    public int power(int globalValue, int power)
    {
        if (power == 0)
        {
            return 1;
        }
        if (globalValue == 0)
        {
            return 0;
        }
        if (globalValue == 1)
        {
            return 1;
        }

        if (power < 0)
        {
            globalValue = invert(globalValue);
            power = -power;
        }

        int bitIndex = power;
        int result = 1;
        int squarePowerF = globalValue;
        // Square-and-multiply over the exponent bits. For power 5 (binary 101): bit 0 sets result
        // to a, squarePowerF becomes a^2 and then a^4, and bit 2 multiplies to give a^5.
        while (bitIndex != 0)
        {
            if ((bitIndex & 1) == 1)
            {
                result = multiply(result, squarePowerF);
            }
            squarePowerF = multiply(squarePowerF, squarePowerF);
            bitIndex = bitIndex >>> 1;
        }
        return result;
    }

    public String toBinaryString(int value)
    {
        int vector = value;
        String string = "";

        for (int i = 0; i < degree; i++)
        {
            // Produces exactly degree characters with the highest bit first, ignoring bits above
            // the degree. At degree 4, the value 5 becomes "0101".
            string = (((byte) vector & 1) == 0 ? "0" : "1") + string;
            vector >>>= 1;
        }
        return string;
    }

    public int add(int argsA,int argsB)
    {
        return argsA ^ argsB;
    }

    @Override
    public boolean equals(Object object)
    {
        if (object == null || (!(object instanceof GaloisField)))
            return false;

        GaloisField other = (GaloisField)object;
        // Equal fields share a polynomial, so hashing on the polynomial alone stays consistent
        // with equals.
        if (this.degree == other.degree && this.polynomial == other.polynomial)
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        return polynomial;
    }

    @Override
    public String toString()
    {
        return "Finite Field GF(2^" + degree + ") = "
                + "GF(2)[X]/<" + toPolynomialString(polynomial) + "> ";
    }

    public GaloisField(int degree)
    {
        // Accepts degrees 1 to 31 so that 1 << degree and the elements fit in an int.
        if (degree >= 32)
            throw new IllegalArgumentException(" Error: the degree of field is too large ");

        if (degree < 1)
            throw new IllegalArgumentException(" Error: the degree of field is non-positive ");

        this.degree = degree;
        this.polynomial = BinaryPolynomials.irreduciblePolynomial(degree);
    }

    public GaloisField(int degree, int polynomial)
    {
        // The polynomial must have exactly the stated degree and be irreducible; otherwise the
        // quotient ring is not a field.
        if(degree != BinaryPolynomials.degree(polynomial))
        {
            throw new IllegalArgumentException(" Error: the degree is not correct");
        }
        else if(!BinaryPolynomials.isIrreducible(polynomial))
        {
            throw new IllegalArgumentException(" Error: given polynomial is reducible");
        }

        this.degree = degree;
        this.polynomial = polynomial;
    }

    public GaloisField(GaloisField field)
    {
        this.degree = field.degree;
        this.polynomial = field.polynomial;
    }

    public GaloisField(byte[] encodedField)
    {
        // The degree is not stored in the encoding; it is recomputed from the decoded polynomial
        // once irreducibility is confirmed.
        if (encodedField.length != 4 )
            throw new IllegalArgumentException("byte array is not an encoded finite field");

        this.polynomial = ByteCodec.toInt(encodedField);
        if (!BinaryPolynomials.isIrreducible(polynomial)){
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }else{
            this.degree = BinaryPolynomials.degree(polynomial);
        }
    }
}
