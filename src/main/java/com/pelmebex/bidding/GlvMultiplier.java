package com.pelmebex.bidding;

import java.math.BigInteger;

/**
 * Point multiplier that splits the scalar with a GLV-capable endomorphism.
 */
public class GlvMultiplier extends BaseMultiplier {
    public final CurveParams curve;
    public final Endomorphism endomorphism;

    /**
     * Construct a basic multiplier based on a GLV-capable endomorphism
     *
     * @param curve the {@link CurveParams} for this multiplier to work with
     * @param endomorphism the {@link Endomorphism} providing the GLV capability
     */
    public GlvMultiplier(CurveParams curve, Endomorphism endomorphism) {
        // The order is required because the scalar is reduced modulo it before decomposition.
        if ((null == curve) || (null == curve.getOrder())) {
            throw new IllegalArgumentException("Need curve with known group order");
        }

        this.curve = curve;
        this.endomorphism = endomorphism;
    }

    /**
     * Multiplies the input value by the input point using endomorphism GLV methods.
     *
     * @param p the point to multiply
     * @param k the value to multiply it by
     */
    @Override
    public AbstractPoint multiply(AbstractPoint p, BigInteger k) {
        // The order and endomorphism belong to this curve, so points from any other curve are
        // refused.
        if (!curve.isSameCurve(p.getCurve())) {
            throw new IllegalStateException();
        }

        BigInteger n = p.getCurve().getOrder();
        // BigInteger.mod yields a value in [0, n), so negative k is handled too.
        BigInteger[] ab = endomorphism.decompose(k.mod(n));

        // These combine as a·P + b·φ(P), with φ the endomorphism's map, as the fallback below
        // computes.
        BigInteger a = ab[0], b = ab[1];

        if (endomorphism.hasEfficientMultiply()) {
            return ECAlgorithms.sumOfTwoMultipliesGlv(endomorphism, p, a, b);
        }

        return ECAlgorithms.sumOfTwoMultiplies(p, a, PointUtils.getPrecomputed(endomorphism, p), b);
    }
}
