/*
 * Mirrors depth, cull and blend settings in fields and calls GlContext.gl only when a requested
 * value differs from the mirrored one. resetStates forces a known baseline (depth test, blending
 * and culling off, depth writes on) and begins the batch. disableStates switches off what the
 * fields show as active and ends the batch. The fields are public, and the skipping is only
 * correct while they match the real GL state.
 */
package com.pelmebex.bidding;

/**
 * Tracks depth, cull and blend state so that redundant GL calls are skipped.
 */
public class GlStateCache {

    private static final int GL_FRONT = 1028;
    private static final int GL_BACK = 1029;
    private static final int GL_FRONT_AND_BACK = 1032;
    private static final int GL_CULL_FACE = 2884;
    private static final int GL_DEPTH_TEST = 2929;
    private static final int GL_BLEND = 3042;

    public GlStateCache(GlBatch batch) {
        this.batch = batch;
    }

    public void setDepthState(int func, float near, float far) {
        // A depth func of 0 means depth testing is off; wasEnabled is read before depthFunc is
        // overwritten below.
        boolean wasEnabled = depthFunc != 0;
        boolean enabled = func != 0;
        if (this.depthFunc != func) {
            this.depthFunc = func;
            if (enabled) {
                GlContext.gl.glEnable(GL_DEPTH_TEST);
                GlContext.gl.glDepthFunc(func);
            } else {
                GlContext.gl.glDisable(GL_DEPTH_TEST);
            }
        }
        //set depth func and range
        if (enabled){
            // depthFunc already equals func at this point, so this branch runs only when testing
            // was off before the call.
            if (!wasEnabled || this.depthFunc != func) {
                this.depthFunc = func;
                GlContext.gl.glDepthFunc(func);
            }

            // The range is sent whenever testing turns on, even if it matches the stored values,
            // and otherwise only when near or far changes; while testing is disabled the range is
            // not stored.
            if (!wasEnabled || this.depthNear != near || this.depthFar != far) {
                this.depthNear = near;
                this.depthFar = far;
                GlContext.gl.glDepthRangef(near, far);
            }
        }
    }

    /**
     * With a non-zero func, this puts the depth range back to the full 0 to 1.
     */
    public void setDepthFunc(int depthFunc) {
        setDepthState(depthFunc, 0.0f, 1.0f);
    }

    public void setDepthMask(boolean depthWriteMask) {
        if (this.depthMask != depthWriteMask) {
            this.depthMask = depthWriteMask;
            GlContext.gl.glDepthMask(depthWriteMask);
        }
    }

    /**
     * Any value other than front, back or front-and-back, such as 0, disables culling, and that
     * value is still cached.
     */
    public void setCullFace(int cullFace) {
        if (cullFace != this.cullFace) {
            this.cullFace = cullFace;
            if (cullFace == GL_FRONT || cullFace == GL_BACK || cullFace == GL_FRONT_AND_BACK) {
                GlContext.gl.glEnable(GL_CULL_FACE);
                GlContext.gl.glCullFace(cullFace);
            } else {
                GlContext.gl.glDisable(GL_CULL_FACE);
            }
        }
    }

    public void setBlendFunc(boolean blendEnabled, int blendSrc, int blendDst) {
        if (blendEnabled != this.blendEnabled) {
            this.blendEnabled = blendEnabled;
            if (blendEnabled) {
                GlContext.gl.glEnable(GL_BLEND);
            } else {
                GlContext.gl.glDisable(GL_BLEND);
            }
        }

        // Factors are sent and cached only while blending is on, so re-enabling with the
        // previously cached pair issues no glBlendFunc.
        if (blendEnabled) {
            if (this.blendSrc != blendSrc || this.blendDst != blendDst) {
                GlContext.gl.glBlendFunc(blendSrc, blendDst);
                this.blendSrc = blendSrc;
                this.blendDst = blendDst;
            }
        }
    }

    /**
     * Only GL state changes here and the fields keep their values, so resetStates is needed to
     * bring the cache back in line.
     */
    public void disableStates() {
        if (depthFunc != 0){
            GlContext.gl.glDisable(GL_DEPTH_TEST);
        }
        if (!depthMask){
            GlContext.gl.glDepthMask(true);
        }

        if (blendEnabled){
            GlContext.gl.glDisable(GL_BLEND);
        }

        if (cullFace > 0){
            GlContext.gl.glDisable(GL_CULL_FACE);
        }

        batch.end();
    }

    /**
     * Each call is issued without comparing fields, then the fields are set to match, giving an
     * accurate cache afterwards.
     */
    public void resetStates() {
        GlContext.gl.glDisable(GL_DEPTH_TEST);
        this.depthFunc = 0;

        GlContext.gl.glDepthMask(true);
        this.depthMask = true;

        GlContext.gl.glDisable(GL_BLEND);
        this.blendEnabled = false;

        GlContext.gl.glDisable(GL_CULL_FACE);

        this.blendSrc = this.blendDst = 0;

        this.cullFace = 0;

        batch.begin();
    }

    /**
     * depthFunc 0 and cullFace 0 both mean the feature is off.
     */
    public final GlBatch batch;
    public boolean depthMask;
    public int depthFunc;
    public int cullFace;
    public boolean blendEnabled;
    public int blendSrc;
    public int blendDst;
    public float depthNear;
    public float depthFar;
}
