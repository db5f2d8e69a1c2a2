/*
 * Complex number with public, mutable double parts. Every arithmetic and elementary function
 * returns a new Complex and leaves the receiver unchanged. The trigonometric methods combine Math
 * with the local sinh and cosh helpers, while log and sqrt work through the polar form given by
 * abs and arg.
 */
package com.pelmebex.bidding;

public class Complex {
    public double real;


    public double imaginary;

    public Complex(double re, double im) {
        real = re;
        imaginary = im;
    }

    public double getReal() {
        return real;
    }

    public double getImaginary() {
        return imaginary;
    }

    public double arg() {
        return Math.atan2(imaginary, real);// returns angle in [-pi,pi]
    }


    public Complex exp() {
        return new Complex(Math.exp(real) * Math.cos(imaginary), Math.exp(real) * Math.sin(imaginary));
    }

    public Complex conjugate() {
        return new Complex(real, -imaginary);
    }

    public Complex negate() {
        return new Complex(-real, -imaginary);
    }

    /**
     * Principal branch, since arg lies in [-pi, pi]; for example, -1 gives (0, pi). For zero,
     * Math.log(0) makes the real part -Infinity.
     */
    public Complex log() {
        return new Complex(Math.log(abs()), arg());
    }

    public Complex add(Complex x) {
        return new Complex(real + x.getReal(), imaginary + x.getImaginary());
    }

    public Complex subtract(Complex x) {
        return new Complex(real - x.getReal(), imaginary - x.getImaginary());
    }

    public Complex multiply(Complex x) {
        return new Complex(real * x.getReal() - imaginary * x.getImaginary(), real * x.getImaginary() + imaginary * x.getReal());
    }


    /**
     * Takes the square root of the modulus and halves the angle, giving the principal root; for
     * -4, arg is pi and mod is 2, so the result is about (1.2e-16, 2.0).
     */
    public Complex sqrt() {
        double ph = arg();
        double mod = Math.sqrt(abs());
        return new Complex(mod * Math.cos(ph / 2), mod * Math.sin(ph / 2));
    }


    public double abs() {
        if (real == 0 && imaginary == 0)
            return 0;
        return (Math.sqrt(real * real + imaginary * imaginary));
    }

    /**
     * Multiplies by the conjugate of x and divides by |x|^2; for (1+2i)/(1+i), den is 2, giving
     * (1+2)/2 = 1.5 and (2-1)/2 = 0.5. A zero divisor makes den 0, so the parts become NaN or
     * infinite.
     */
    public Complex divide(Complex x) {

        double den = Math.pow(x.abs(), (double) 2);
        return new Complex((real * x.getReal() + imaginary * x.getImaginary()) / den, (imaginary * x.getReal() - real * x.getImaginary()) / den);
    }


    /**
     * Built from sin and cos, so wherever cos is zero it behaves as divide does with a zero
     * divisor.
     */
    public Complex tan() {
        return sin().divide(cos());
    }

    public Complex sin() {
        // Applies sin(a+bi) = sin a cosh b + i cos a sinh b.
        return new Complex(cosh(imaginary) * Math.sin(real), sinh(imaginary) * Math.cos(real));
    }


    public final double sinh(double x) {
        return ((Math.exp(x) - Math.exp(-x)) / 2);
    }


    public final double cosh(double y) {
        return (Math.exp(y) + Math.exp(-y)) / 2;
    }


    /**
     * Applies cos(a+bi) = cos a cosh b - i sin a sinh b.
     */
    public Complex cos() {
        return new Complex(cosh(imaginary) * Math.cos(real), -sinh(imaginary) * Math.sin(real));
    }


    // hyperbolic sine of this number
    public Complex sinLike() {

        return new Complex(sinh(real) * Math.cos(imaginary), cosh(real) * Math.sin(imaginary));
    }

    // hyperbolic cosine of this number
    public Complex cosLike() {

        return new Complex(cosh(real) * Math.cos(imaginary), sinh(real) * Math.sin(imaginary));
    }

    @Override
    public String toString() {
        // Zero compares equal to -0.0 here; with (0, -2) control falls through to the last return,
        // which yields "-2.0i".
        if (real != 0 && imaginary > 0) {
            return real + " + " + imaginary + "i";
        } else if (real != 0 && imaginary < 0) {
            return real + " - " + (-imaginary) + "i";
        } else if (imaginary == 0) {
            return String.valueOf(real);
        } else if (real != 0) {
            return real + " + i*" + imaginary;
        }
        return imaginary + "i";
    }


}
