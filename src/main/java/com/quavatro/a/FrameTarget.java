package com.quavatro.a;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The frame target of the preview renderer: it keeps the last camera frame (NV21, or I420 turned
 * into NV21), uploads its Y and VU planes as textures and draws them full screen, converting to
 * RGB in the shader. With beauty on (setBeautyEnabled) and the filter mode on (toggleFilterMode
 * toggles it) the shader smooths the luma over its neighbours and lifts it a little.
 */
public class FrameTarget {

    public static volatile boolean beautyEnabled;

    public static void setBeautyEnabled(boolean enabled) {
        beautyEnabled = enabled;
    }

    private static final String VERTEX =
            "attribute vec4 aPos;\n" +
            "attribute vec2 aTex;\n" +
            "varying vec2 vTex;\n" +
            "void main(){ gl_Position = aPos; vTex = aTex; }\n";

    private static final String FRAGMENT =
            "precision mediump float;\n" +
            "varying vec2 vTex;\n" +
            "uniform sampler2D yTex;\n" +
            "uniform sampler2D vuTex;\n" +
            "uniform float smoothing;\n" +
            "uniform vec2 step;\n" +
            "void main(){\n" +
            "  float y = texture2D(yTex, vTex).r;\n" +
            "  if (smoothing > 0.0) {\n" +
            "    float s = texture2D(yTex, vTex + vec2(step.x, 0.0)).r + texture2D(yTex, vTex - vec2(step.x, 0.0)).r\n" +
            "            + texture2D(yTex, vTex + vec2(0.0, step.y)).r + texture2D(yTex, vTex - vec2(0.0, step.y)).r;\n" +
            "    y = mix(y, s * 0.25, smoothing) * 1.05;\n" +
            "  }\n" +
            "  vec4 vu = texture2D(vuTex, vTex);\n" +
            "  float v = vu.r - 0.5; float u = vu.a - 0.5;\n" +
            "  gl_FragColor = vec4(y + 1.402 * v, y - 0.344 * u - 0.714 * v, y + 1.772 * u, 1.0);\n" +
            "}\n";

    private final Object lock = new Object();
    private byte[] frame;
    private int frameWidth;
    private int frameHeight;
    private boolean frameDirty;
    public volatile boolean filterMode = true;
    public volatile int rotation;

    private int program;
    private final int[] textures = new int[2];
    private FloatBuffer vertices;

    /** Takes an NV21 frame. */
    public void putNv21Frame(ByteBuffer nv21, int width, int height) {
        int size = width * height * 3 / 2;
        synchronized (lock) {
            ensureFrame(size, width, height);
            ByteBuffer src = nv21.duplicate();
            src.rewind();
            src.get(frame, 0, Math.min(size, src.remaining()));
            frameDirty = true;
        }
    }

    /** Takes an I420 frame (Y, then U, then V planes) and stores it as NV21. */
    public void putI420Frame(ByteBuffer i420, int width, int height) {
        int ySize = width * height;
        int qSize = ySize / 4;
        synchronized (lock) {
            ensureFrame(ySize * 3 / 2, width, height);
            ByteBuffer src = i420.duplicate();
            src.rewind();
            if (src.remaining() < ySize + 2 * qSize) return;
            src.get(frame, 0, ySize);
            for (int i = 0; i < qSize; i++) {
                byte u = src.get(ySize + i);
                byte v = src.get(ySize + qSize + i);
                frame[ySize + 2 * i] = v;
                frame[ySize + 2 * i + 1] = u;
            }
            frameDirty = true;
        }
    }

    /** Switches the smoothing filter on or off. */
    public void toggleFilterMode() {
        filterMode = !filterMode;
    }

    void setRotation(int degrees) {
        synchronized (lock) {
            rotation = ((degrees % 360) + 360) % 360;
            vertices = null;
        }
    }

    private void ensureFrame(int size, int width, int height) {
        if (frame == null || frame.length != size) {
            frame = new byte[size];
        }
        frameWidth = width;
        frameHeight = height;
    }

    void init() {
        program = link(VERTEX, FRAGMENT);
        GLES20.glGenTextures(2, textures, 0);
        for (int t : textures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, t);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }
    }

    void draw() {
        int width;
        int height;
        synchronized (lock) {
            if (frame == null || program == 0) return;
            width = frameWidth;
            height = frameHeight;
            if (frameDirty) {
                ByteBuffer y = ByteBuffer.wrap(frame, 0, width * height).slice();
                ByteBuffer vu = ByteBuffer.wrap(frame, width * height, width * height / 2).slice();
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, width, height, 0,
                        GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, y);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE_ALPHA, width / 2, height / 2, 0,
                        GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, vu);
                frameDirty = false;
            }
        }
        FloatBuffer buf;
        synchronized (lock) {
            if (vertices == null) {
                vertices = quad(rotation);
            }
            buf = vertices;
        }
        GLES20.glUseProgram(program);
        int pos = GLES20.glGetAttribLocation(program, "aPos");
        int tex = GLES20.glGetAttribLocation(program, "aTex");
        buf.position(0);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, buf);
        GLES20.glEnableVertexAttribArray(pos);
        buf.position(2);
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 16, buf);
        GLES20.glEnableVertexAttribArray(tex);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "yTex"), 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "vuTex"), 1);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "smoothing"),
                beautyEnabled && filterMode ? 0.6f : 0f);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "step"), 1f / width, 1f / height);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(pos);
        GLES20.glDisableVertexAttribArray(tex);
    }

    /** A full-screen strip; the texture corners turn with the rotation. */
    private static FloatBuffer quad(int rotation) {
        float[][] corners = {{0f, 1f}, {1f, 1f}, {0f, 0f}, {1f, 0f}};
        int turns = rotation / 90;
        float[] pos = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
        int[] order = {0, 1, 3, 2};
        float[] data = new float[16];
        for (int i = 0; i < 4; i++) {
            int ring = indexOf(order, i);
            float[] c = corners[order[(ring + turns) % 4]];
            data[i * 4] = pos[i * 2];
            data[i * 4 + 1] = pos[i * 2 + 1];
            data[i * 4 + 2] = c[0];
            data[i * 4 + 3] = c[1];
        }
        FloatBuffer fb = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(data).position(0);
        return fb;
    }

    private static int indexOf(int[] a, int v) {
        for (int i = 0; i < a.length; i++) {
            if (a[i] == v) return i;
        }
        return 0;
    }

    private static int link(String vs, String fs) {
        int v = compile(GLES20.GL_VERTEX_SHADER, vs);
        int f = compile(GLES20.GL_FRAGMENT_SHADER, fs);
        int p = GLES20.glCreateProgram();
        GLES20.glAttachShader(p, v);
        GLES20.glAttachShader(p, f);
        GLES20.glLinkProgram(p);
        return p;
    }

    private static int compile(int type, String src) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, src);
        GLES20.glCompileShader(s);
        return s;
    }
}
