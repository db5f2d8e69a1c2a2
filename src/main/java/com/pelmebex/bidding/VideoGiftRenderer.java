/*
 * Draws video frames from an external OES texture onto an Android Surface through its own EGL
 * context. Each frame holds a grayscale alpha mask in its left half and the colour picture in its
 * right half, and the fragment shader combines them into one translucent image. setup lazily
 * builds the EGL core, window surface, shader program and quad buffers, keeping any that already
 * exist. renderTexture then makes that surface current, draws a full-viewport quad and swaps
 * buffers, or only clears to transparent when given -1. release resets the program, surface and
 * core fields so a later setup rebuilds them, while the coordinate buffers are kept.
 */
package com.pelmebex.bidding;

import android.annotation.TargetApi;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * VideoGiftRenderer
 * Render video gift
 *
 */
@TargetApi(17)
public class VideoGiftRenderer {
    /**
     * Positions arrive already in clip space, so they pass through unchanged while the texture
     * coordinate is forwarded to the fragment stage.
     */
    public final static String vertexShaderSource =
            "attribute vec4 position;\n"
                    + "attribute vec2 texCoord;\n"
                    + "varying highp vec2 v_textureCoordinate;\n"
                    + "void main()\n"
                    + "{\n"
                    + "    gl_Position = position;\n"
                    + "    v_textureCoordinate = texCoord;\n"
                    + "}";
    /**
     * Halving x maps the quad's 0..1 range onto the left half of the frame, and adding 0.5 maps it
     * onto the right half; for x = 0.6 the mask is read at 0.3 and the colour at 0.8. The mask's
     * red channel becomes the output alpha and the right half supplies RGB.
     */
    public final static String fragmentShaderSource =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying highp vec2 v_textureCoordinate;\n"
                    + "uniform samplerExternalOES u_texture_1;\n"
                    + "void main()\n"
                    + "{\n"
                    + "    lowp vec4 tGray = texture2D(u_texture_1, vec2(v_textureCoordinate.x/2.0, v_textureCoordinate.y));\n"
                    + "    lowp vec4 tColor = texture2D(u_texture_1, vec2(v_textureCoordinate.x/2.0 + 0.5, v_textureCoordinate.y));\n"
                    + "    gl_FragColor.rgb = tColor.rgb;\n"
                    + "    gl_FragColor.a = tGray.r;\n"
                    + "}";

    public final String tag = "VideoGiftRender";
    public EglCore2 eglCore = null;
    public EGLSurface eglSurface = null;
    /**
     * -1 means no program has been built yet; setup and release both test for it.
     */
    public int program = -1;
    public int positionLocation = -1;
    public int texCoordLocation = -1;
    public int textureLocation = -1;
    public FloatBuffer vertexBuffer = null;
    public FloatBuffer texCoordBuffer = null;
    /**
     * Viewport size applied on each draw, replaced on every setup call.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    public VideoGiftRenderer() {
    }

    /**
     * Drawn as a triangle strip in the order top-right, top-left, bottom-right, bottom-left, so
     * four vertices make two triangles covering the whole clip space.
     */
    public static final float vertexCoordinates[] = {
            //顶点坐标
            1.0f, 1.0f,
            -1.0f, 1.0f,
            1.0f, -1.0f,
            -1.0f, -1.0f
    };

    /**
     * Paired entry by entry with vertexCoordinates; clip y = 1 gets t = 0 and y = -1 gets t = 1,
     * so t runs opposite to clip y.
     */
    public static final float textureCoordinates[] = {
            1.0f, 0.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f
    };

    /**
     *See if there are errors
     *
     */
    public static void checkGlError(String tag, String op) {
        // glGetError reports one stored flag per call and returns 0 when none are left, so looping
        // drains and logs every pending error rather than just the first.
        for (int error = GLES20.glGetError(); error != 0; error = GLES20.glGetError()) {
            Logger2.errorTagged(tag, op + ": glError " + error);
        }
    }

    /**
     * Release resources
     */
    public void release() {
        // Each resource is freed only if present and then reset to its unset value, so release can
        // be called repeatedly and a later setup recreates what it cleared.
        if (program != -1) {
            GLES20.glDeleteProgram(program);
            program = -1;
        }


        if (eglSurface != null) {
            eglCore.releaseSurface(eglSurface);
            eglSurface = null;
        }

        // The context is detached with makeNothingCurrent before the core itself is released.
        if (eglCore != null) {
            eglCore.makeNothingCurrent();
            eglCore.release();
            eglCore = null;
        }
    }

    /**
     *Initialize render
     *
     */

    public boolean setup(Surface androidSurface, int viewWidth, int viewHeight) {
        // Without a Surface nothing is created and false is returned; otherwise the method returns
        // true.
        if (null == androidSurface) {
            return false;
        }

        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;

        // Each step below runs only when its resource is missing, so repeated calls keep existing
        // objects; a different Surface passed later is not used while eglSurface is still set.
        if (null == eglCore) {
            eglCore = new EglCore2();
            eglCore.init(1);
            eglCore.createContext(null);
            // Making the context current without a surface gives the GL calls in createProgram
            // below a context to run in.
            eglCore.makeCurrentNoSurface();
        }

        if (null == eglSurface) {
            eglSurface = eglCore.createWindowSurface(androidSurface);
        }

        if (program == -1) {
            program = createProgram(vertexShaderSource, fragmentShaderSource);
            if (program >= 0) {
                positionLocation = GLES20.glGetAttribLocation(program, "position");
                texCoordLocation = GLES20.glGetAttribLocation(program, "texCoord");
                textureLocation = GLES20.glGetUniformLocation(program, "u_texture_1");
            }
        }

        if (vertexBuffer == null) {
            // Four bytes per float, so 8 coordinates need 32 bytes; native byte order lets GL read
            // the direct buffer as written.
            vertexBuffer = ByteBuffer.allocateDirect(vertexCoordinates.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            // Rewinding to 0 after put makes glVertexAttribPointer read from the first coordinate.
            vertexBuffer.put(vertexCoordinates).position(0);
        }

        if (texCoordBuffer == null) {
            texCoordBuffer = ByteBuffer.allocateDirect(textureCoordinates.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            texCoordBuffer.put(textureCoordinates).position(0);
        }

        return true;
    }


    public void renderTexture(int texture) {
        if (eglCore == null) {
            return;
        }

        // -1 means no frame: the surface is cleared to fully transparent black and shown, and any
        // exception from that path is logged instead of thrown.
        if (texture == -1) {
            try {
                eglCore.makeCurrent(eglSurface);
                GLES20.glClearColor(0.f, 0.f, 0.f, 0.f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                eglCore.swapBuffers(eglSurface);
                return;
            } catch (Exception e) {
                Logger2.errorTagged(tag, "Exception renderTexture:" + e.getMessage());
                return;
            }
        }
        eglCore.makeCurrent(eglSurface);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glClearColor(0.f, 0.f, 0.f, 0.f);
        // Unit 0 is bound here and the sampler uniform below is set to 0, so the two must change
        // together.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        checkGlError(tag, "glActiveTexture");
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        checkGlError(tag, "glBindTexture");

        GLES20.glUseProgram(program);
        checkGlError(tag, "glUseProgram render");
        GLES20.glUniform1i(textureLocation, 0);
        checkGlError(tag, "glUniform1i");

        // Each attribute reads 2 floats per vertex with stride 0, meaning tightly packed, from the
        // buffers built in setup.
        GLES20.glEnableVertexAttribArray(positionLocation);
        checkGlError(tag, "glEnableVertexAttribArray");
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        checkGlError(tag, "glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Attributes, program and texture are unbound after drawing so the next user of this
        // context starts with nothing left bound by this draw.
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glUseProgram(0);
        checkGlError(tag, "VideoGiftRender glDrawArrays render1");
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        eglCore.swapBuffers(eglSurface);
    }

    /**
     * Returns the shader handle, or 0 after logging the info log when compilation fails;
     * createProgram treats 0 as failure.
     */
    public final int loadShader(String shaderCode, int type) {
        int shader;
        int[] compiled = new int[1];
        shader = GLES20.glCreateShader(type);
        // now we have the shader
        GLES20.glShaderSource(shader, shaderCode);
        // compile the shader
        GLES20.glCompileShader(shader);
        // check the status of the compilation process
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // if it fails, display an error in the LogCat
        if (compiled[0] == 0) {
            Logger2.errorTagged(tag, "Compilation\n" + GLES20.glGetShaderInfoLog(shader));
            shader = 0;
        }
        return shader;
    }

    /**
     * Returns 0 when either shader fails to compile or the link status is not positive, otherwise
     * the linked program; the shaders are deleted after a successful link, since the program keeps
     * its linked code.
     */
    public final int createProgram(String vertexSource, String fragmentSource) {
        int[] link = new int[1];

        int vertexShader = this.loadShader(vertexSource, GLES20.GL_VERTEX_SHADER);
        if (vertexShader == 0) {
            Logger2.errorTagged(tag, "Vertex Shader Failed");
            return 0;
        }
        int fragmentShader = this.loadShader(fragmentSource, GLES20.GL_FRAGMENT_SHADER);
        if (fragmentShader == 0) {
            Logger2.errorTagged(tag, "Fragment Shader Failed");
            return 0;
        }

        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);

        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, link, 0);
        if (link[0] <= 0) {
            Logger2.errorTagged(tag, "Linking Failed");
            return 0;
        }

        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);

        return program;
    }

    /**
     * Returns null before setup has created the core or after release has cleared it.
     */
    public EGLContext getEglContext() {
        if (eglCore != null) {
            return eglCore.getEglContext();
        }
        return null;
    }

}
