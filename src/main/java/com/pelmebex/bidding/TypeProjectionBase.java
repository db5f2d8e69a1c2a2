/*
 * Shared equality, hashing and text form for type projections, built entirely on the
 * TypeProjection accessors. Two projections are equal when the star flag, the variance and the
 * type all match.
 */
package com.pelmebex.bidding;

abstract public class TypeProjectionBase implements TypeProjection {

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypeProjection)) return false;

        TypeProjection otherProjection = (TypeProjection) other;

        if (isStarProjection() != otherProjection.isStarProjection()) return false;
        if (getVariance() != otherProjection.getVariance()) return false;
        if (!getType().equals(otherProjection.getType())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Nullable types add a fixed 19 and star projections a fixed 17; otherwise the type's own
        // hash is added. This stays consistent with equals because equal projections have equal
        // types and equal star flags.
        int result = getVariance().hashCode();
        if (TypeUtils.isNullableType(getType())) {
            result = result * 31 + 19;
        }
        else {
            result = result * 31 + (isStarProjection() ? 17 : getType().hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        // A star prints as "*" and an invariant projection as the bare type; otherwise the output
        // is the variance's text, a space, then the type.
        if (isStarProjection()) return "*";
        if (getVariance() == TypeUsagePosition.INVARIANT) return getType().toString();
        return getVariance() + " " + getType();
    }
}
