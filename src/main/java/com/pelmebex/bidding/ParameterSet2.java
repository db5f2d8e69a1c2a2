package com.pelmebex.bidding;

/**
 * Holds per-level heights, widths and K values; index i of each array describes level i.
 */
public class ParameterSet2 {

    // All parameters are stored in this vectors. These vectors are indexed
    // by the level.
    public int[] kValues;
    public int[] widths;
    public int[] heights;
    public int levels;

    /**
     * Picks a preset by digest size: up to 10 gives one level, up to 20 gives two, anything larger
     * gives four. Example: size 16 gives heights {10,10}, widths {5,4} and K {2,2}. Every preset
     * uses H = 10 and K = 2, so H - K = 8 passes the even check.
     */
    public ParameterSet2(int messageDigestSize) throws IllegalArgumentException {

        if (messageDigestSize <= 10) {
            int levels = 1;
            int h = 10;
            int w = 3;
            int k = 2;
            setParameters(levels, new int[]{h}, new int[]{w}, new int[]{k});
        } else if (messageDigestSize <= 20) {
            int levels = 2;
            int h0 = 10;
            int w0 = 5;
            int k0 = 2;
            int h1 = 10;
            int w1 = 4;
            int k1 = 2;
            setParameters(levels, new int[]{h0, h1}, new int[]{w0, w1}, new int[]{k0, k1});
        } else {
            int levels = 4;
            int h0 = 10;
            int w0 = 9;
            int k0 = 2;
            int h1 = 10;
            int w1 = 9;
            int k1 = 2;
            int h2 = 10;
            int w2 = 9;
            int k2 = 2;
            int h3 = 10;
            int w3 = 3;
            int k3 = 2;
            setParameters(levels, new int[]{h0, h1, h2, h3}, new int[]{w0, w1, w2, w3}, new int[]{k0, k1, k2, k3});
        }
    }

    /**
     * Construct a ParameterSet from the number of levels and the heights,
     * widths and K values of each level.
     *
     * @param l number of levels
     * @param h heights of all levels
     * @param w widths of all levels
     * @param k K values of all levels
     *
     * @throws java.lang.IllegalArgumentException when the parameters are not valid
     */
    public ParameterSet2(
            int l,
            int[] h,
            int[] w,
            int[] k) throws IllegalArgumentException {
        setParameters(l, h, w, k);
    }

    // Set the parameter of this ParameterSetObject.
    // See the constructors for the meaning of the
    // parameters.
    public final void setParameters(
            int l,
            int[] h,
            int[] w,
            int[] k) throws IllegalArgumentException {
        boolean parsInOrder = true;
        String msg = "";

        // The lengths of all vectors must be equal to
        // the levels-parameter!
        if ((l != w.length) || (l != h.length) || (l != k.length)) {
            parsInOrder = false;
            msg = "Unexpected parameterset format";
        }

        // Every check runs even after a failure. When several fail, the message thrown is the one
        // from the last failing check.
        for (int i = 0; i < l && i < h.length && i < w.length && i < k.length; i++) {
            // The parameter K must be >= 2 and H-K must be even
            if (((k[i] < 2) || ((h[i] - k[i]) % 2 != 0))) {
                parsInOrder = false;
                msg = "Wrong parameter K (K >= 2 and H-K even required)!";
            }
            if (h[i] < 4 || w[i] < 2) {
                parsInOrder = false;
                msg = "Wrong parameter H or w (H > 3 and w > 1 required)!";
            }
        }

        // heights, widths and kValues are assigned only once all checks pass.
        if (!parsInOrder) {
            throw new IllegalArgumentException(msg);
        }

        levels = l;
        heights = ArrayUtils.copy(h);
        widths = ArrayUtils.copy(w);
        kValues = ArrayUtils.copy(k);
    }

    /**
     * Get the widths of all levels
     *
     * @return a copy of the widths
     */
    public int[] getWidths() {
        return ArrayUtils.copy(this.widths);
    }

    /**
     * Get the number of levels
     *
     * @return the number of levels
     */
    public int getLevels() {
        return levels;
    }

    /**
     * Get the K parameters of all levels
     *
     * @return a copy of the K parameters
     */
    public int[] getKValues() {
        return ArrayUtils.copy(this.kValues);
    }


    /**
     * Get the heights of all levels
     *
     * @return a copy of the heights
     */
    public int[] getHeights() {
        return ArrayUtils.copy(this.heights);
    }
}
