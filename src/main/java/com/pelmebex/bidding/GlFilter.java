/*
 * Base GL filter that builds its vertex and fragment shader source from overridable attribute,
 * uniform and varying names and draws through a ShaderProgram into a FrameBuffer. setMode must run
 * first, building both from a program handle and the current names. Each updateMatrix call then
 * sets the matrix, draws and unbinds, and onDestroy releases the program and clears both
 * references. copy rebuilds a filter through its no-argument constructor, carrying over size and
 * any value or param.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.otaliastudios.cameraview.CameraLogger;

public abstract class GlFilter implements GlRenderer2 {

    public static final String TAG = "xz";
    public static final CameraLogger LOG = CameraLogger.create(GlFilter.class.getSimpleName());

    public final static String TEX_MATRIX_UNIFORM_NAME = "uTexMatrix";
    public final static String TEXTURE_COORD_ATTRIB_NAME = "aTextureCoord";
    public final static String MVP_MATRIX_UNIFORM_NAME = "uMVPMatrix";
    public final static String POSITION_ATTRIB_NAME = "aPosition";
    public final static String TEXTURE_COORD_VARYING_NAME = "vTextureCoord";

    /**
     * Multiplies the position by the MVP matrix and writes the transformed texture coordinate,
     * keeping only xy, to the varying, whose name must match the one given to buildFragmentShader.
     */
    @NonNull
    public static String buildVertexShader(@NonNull String vertexPositionName, @NonNull String vertexTextureCoordinateName, @NonNull String vertexModelViewProjectionMatrixName, @NonNull String vertexTransformMatrixName, @NonNull String fragmentTextureCoordinateName) {
        return "uniform mat4 " + vertexModelViewProjectionMatrixName + ";\n" +
                "uniform mat4 " + vertexTransformMatrixName + ";\n" +
                "attribute vec4 " + vertexPositionName + ";\n" +
                "attribute vec4 " + vertexTextureCoordinateName + ";\n" +
                "varying vec2 " + fragmentTextureCoordinateName + ";\n" +
                "void main() {\n" +
                "    gl_Position = " + vertexModelViewProjectionMatrixName + " * " + vertexPositionName + ";\n" +
                "    " + fragmentTextureCoordinateName + " = (" + vertexTransformMatrixName + " *" + " " + vertexTextureCoordinateName + ").xy;\n" +
                "}\n";
    }

    /**
     * Samples an external OES texture at the interpolated coordinate, and GLSL requires the
     * extension directive ahead of every other statement.
     */
    @NonNull
    public static String buildFragmentShader(@NonNull String fragmentTextureCoordinateName) {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "varying vec2 " + fragmentTextureCoordinateName + ";\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "void main() {\n" +
                "  gl_FragColor = texture2D(sTexture, " + fragmentTextureCoordinateName + ");\n" +
                "}\n";
    }
    /**
     * Last size given to resize, and null until then, in which case copy leaves the new filter
     * unsized.
     */
    @VisibleForTesting
    public ImageSize size;
    /**
     * Created by setMode and cleared by onDestroy, so updateMatrix checks it because drawing may
     * race with destruction on another thread.
     */
    @VisibleForTesting
    public ShaderProgram drawable = null;
    public FrameBuffer frameBuffer = null;
    /**
     * These names are spliced into the generated shaders, and setMode passes all but the varying
     * name to ShaderProgram, so any change must happen before setMode.
     */
    public String positionAttribName = POSITION_ATTRIB_NAME;
    public String textureCoordAttribName = TEXTURE_COORD_ATTRIB_NAME;
    public String mvpMatrixUniformName = MVP_MATRIX_UNIFORM_NAME;
    public String texMatrixUniformName = TEX_MATRIX_UNIFORM_NAME;
    public String textureCoordVaryingName = TEXTURE_COORD_VARYING_NAME;

    public void drawWithMatrix(long timestampUs, @NonNull float[] matrix) {
        drawable.setMatrix(matrix);
        drawable.draw(frameBuffer, frameBuffer.getTexture());
    }

    public void unbindFrameBuffer(long timestampUs) {
        drawable.unbind(frameBuffer);
    }

    public void drawProgram(long timestampUs) {
        drawable.drawProgram(frameBuffer);
    }

    /**
     * Uses reflection, so each concrete subclass needs an accessible no-argument constructor, and
     * both reflective failures become a RuntimeException.
     */
    @NonNull
    public GlFilter newInstance5() {
        try {
            return getClass().newInstance();
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Filters should have a public no-arguments constructor.", e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Filters should have a public no-arguments constructor.", e);
        }
    }

    @NonNull
    public String getVertexShader() {
        return buildVertexShader(positionAttribName, textureCoordAttribName, mvpMatrixUniformName, texMatrixUniformName, textureCoordVaryingName);
    }

    @NonNull
    public String getFragmentShader() {
        return buildFragmentShader(textureCoordVaryingName);
    }

    @NonNull
    @Override
    public final GlFilter copy() {
        GlFilter filter = newInstance5();
        if (size != null) filter.resize(size.getWidth(), size.getHeight());
        // Only ValueFilter and ParamFilter state is carried over, and any other subclass field
        // keeps the new instance's default.
        if (this instanceof ValueFilter) {
            ((ValueFilter) filter).setValue(((ValueFilter) this).getValue());
        }
        if (this instanceof ParamFilter) {
            ((ParamFilter) filter).setParam(((ParamFilter) this).getParam());
        }
        return filter;
    }

    @Override
    public void updateMatrix(long timestampUs, @NonNull float[] matrix) {
        if (drawable == null) {
            LOG.Wwwwwwwwwwwwwwwwwwwwwwwww("Filter.draw() called after destroying the filter." + " This can happen rarely because of threading.");
            return;
        }
        // The matrix and texture draw run before drawProgram, and unbindFrameBuffer runs last,
        // after both have used the frame buffer.
        drawWithMatrix(timestampUs, matrix);
        drawProgram(timestampUs);
        unbindFrameBuffer(timestampUs);
    }

    @Override
    public void resize(int outWidth, int outHeight) {
        size = new ImageSize(outWidth, outHeight);
    }

    /**
     * Pairs a ShaderProgram built from the handle and current names with a new DefaultFrameBuffer.
     */
    @Override
    public void setMode(int programHandle) {
        drawable = new ShaderProgram(programHandle, positionAttribName, mvpMatrixUniformName, textureCoordAttribName, texMatrixUniformName);
        frameBuffer = new DefaultFrameBuffer();
    }

    @NonNull
    @Override
    public String getVertexSource() {
        return getVertexShader();
    }

    @Override
    public void onDestroy() {
        // Releases the program's GL resources before both references are nulled, after which
        // updateMatrix logs and returns.
        drawable.release();
        drawable = null;
        frameBuffer = null;
    }
}
