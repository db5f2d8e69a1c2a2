/*
 * Holds a source and destination blend factor pair and applies it to the GL context, always
 * resetting the shared GL state mode first. Equality and hashing cover both factors plus the GL
 * state reached through tasks, which equals compares by identity.
 */
package com.pelmebex.bidding;

/**
 * Source and destination factors handed to glBlendFunc.
 */
public class BlendState {

    /** Source factor value meaning that no blend function is set. */
    public static final int UNSET = -1;

    public ConfigBuilder tasks;

    /**
     * The mode reset runs even when no function is set, so the GL state still changes when
     * glBlendFunc is skipped.
     */
    public void apply() {
        tasks.getGlState().setMode(0);
        if (!isUnset())
                GlContext.gl.glBlendFunc(srcFactor, dstFactor);
    }

    public int dstFactor;
    public boolean isUnset() {
        return srcFactor == UNSET;
    }

    public int srcFactor;
    public int getSrcFactor() {
        return srcFactor;
    }

    public int getDstFactor() {
        return dstFactor;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj==null) return false;
        BlendState s = (BlendState)obj;
        return  dstFactor == s.dstFactor
                &&
                srcFactor == s.srcFactor
                &&
                this.tasks.getGlState() == s.tasks.getGlState();
    }
    @Override
    public int hashCode() {
        int hc = tasks.getGlState()!=null ? tasks.getGlState().hashCode():0;
        hc = hc * 31 + srcFactor;
        hc = hc * 31 + dstFactor;
        return hc;
    }
}
