/*
 * Abstract GlApi base that holds a GlContext, four counters and a Wwwwwwwwwwwwwwwwwwwwwww
 * instance. reset zeroes the counters and calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww on that
 * instance.
 */
package com.pelmebex.bidding;

public abstract class GlStateTracker implements GlApi {
    public final com.badlogic.gdx.math.Wwwwwwwwwwwwwwwwwwwwwww matrix = new com.badlogic.gdx.math.Wwwwwwwwwwwwwwwwwwwwwww(0);
    public GlContext glContext;
    public int bufferCount;
    public int vertexCount;
    public int indexCount;
    public int shaderCount;

    public GlStateTracker(GlContext glContext) {
        this.glContext = glContext;
    }

    /**
     * Maps the standard OpenGL error enum values to their names. Any other code becomes "number "
     * followed by the code.
     */
    public static String glErrorName(int errorCode) {
        switch(errorCode) {
            case 1280:
                return "GL_INVALID_ENUM";
            case 1281:
                return "GL_INVALID_VALUE";
            case 1282:
                return "GL_INVALID_OPERATION";
            case 1285:
                return "GL_OUT_OF_MEMORY";
            case 1286:
                return "GL_INVALID_FRAMEBUFFER_OPERATION";
            default:
                return "number " + errorCode;
        }
    }

    public int getIndexCount() {
        return this.indexCount;
    }

    public int getBufferCount() {
        return this.bufferCount;
    }


    /**
     * These fields are only ever set to zero in this class.
     */
    public void reset() {
        this.bufferCount = 0;
        this.vertexCount = 0;
        this.indexCount = 0;
        this.shaderCount = 0;
        this.matrix.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    public com.badlogic.gdx.math.Wwwwwwwwwwwwwwwwwwwwwww getMatrix() {
        return this.matrix;
    }

    public int getVertexCount() {
        return this.vertexCount;
    }

    public int getShaderCount() {
        return this.shaderCount;
    }
}
