/*
 * Wraps Android EGL10 setup and teardown for one GL ES context together with an optional pbuffer
 * surface and window surface. An init method must run first: it fills the shared fields egl,
 * display, eglConfig, eglContext and gl, which every other method reads. A typical sequence is
 * init, createSurface, bindCurrentSurface or makeCurrent, GL work such as genTexture or
 * swapWindowBuffers, then destroySurfaces and destroy. EGL and GL failures are logged through
 * Logger2 and execution continues; genTexture is the only method that throws.
 */
package com.pelmebex.bidding;

import android.opengl.GLES11Ext;
import android.opengl.GLUtils;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class EglContextManager {
    public static String logTag = "PGGLContextManager";
    public EGL10 egl;
    /**
     * Output arrays for eglChooseConfig: only one config is requested, so only slot 0 of configs
     * is read, and numConfigs receives the match count.
     */
    public EGLConfig[] configs = new EGLConfig[1];
    public EGLConfig eglConfig;
    public EGLContext eglContext;
    public EGLDisplay display;
    public EGLSurface pbufferSurface;
    public EGLSurface windowSurface;
    public GL11 gl;
    public int[] numConfigs = new int[1];
    public final static int versionCode = 0x3142;
    /**
     * Attribute list passed to eglCreateContext; index 1 is rewritten with 2 before each creation
     * attempt in both init methods.
     */
    public int[] contextAttribs = {12440, 2, 12344};
    public int[] configAttribs = {12339, 1, 12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12344};
    /**
     * Filled by eglInitialize with the major and minor EGL version of the display.
     */
    public int[] versionAttribs = new int[2];
    /**
     * Attribute list used by createSurface when it builds the pbuffer surface.
     */
    public int[] pbufferAttribs = {12375, 1, 12374, 1, 12344};

    /**
     * Unbinds the calling thread's context before destroying the given surface. The windowSurface
     * and pbufferSurface fields are not cleared here, so after passing one of them the field still
     * holds the destroyed handle.
     */
    public void destroySurface(EGLSurface surface) {
        if (surface != null) {
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            if (!egl.eglDestroySurface(display, surface)) {
                Logger2.errorTagged(logTag, "eglDestroySurface Error:" + egl.eglGetError());
            }
        }
    }


    /**
     * Unbinds, destroys both stored surfaces and nulls each field, so later bindCurrentSurface and
     * swapWindowBuffers calls see null and take their no-surface paths.
     */
    public void destroySurfaces() {
        if (!egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)) {
            Logger2.errorTagged(logTag, "eglMakeCurrent release Error:" + egl.eglGetError());
        }
        if (pbufferSurface != null) {
            if (!egl.eglDestroySurface(display, pbufferSurface)) {
                Logger2.errorTagged(logTag, "eglDestroySurface Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
            }
            pbufferSurface = null;
        }
        if (windowSurface != null) {
            if (!egl.eglDestroySurface(display, windowSurface)) {
                Logger2.errorTagged(logTag, "eglDestroySurface Error:" + egl.eglGetError());
            }
            windowSurface = null;
        }
    }

    public void releaseCurrent() {
        if (!egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)) {
            Logger2.errorTagged(logTag, "eglMakeCurrent Release Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
    }


    /**
     * Teardown order is unbind, destroy the context, then terminate the display. Once display is
     * null, the object has to be initialized again before further use.
     */
    public void destroy() {
        if (!egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)) {
            Logger2.errorTagged(logTag, "eglMakeCurrent Release Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        if (!egl.eglDestroyContext(display, eglContext)) {
            Logger2.errorTagged(logTag, "eglDestroyContext Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        if (display != null) {
            egl.eglTerminate(display);
            display = null;
        }
        eglContext = null;
    }


    /**
     * A null surface is a no-op. The failure branch logs no error code, so the following
     * checkEglError reads and logs the pending EGL error.
     */
    public void swapBuffers(EGLSurface surface) {
        
        if (surface != null) {
            if (!egl.eglSwapBuffers(display, surface)) {
                Logger2.errorTagged(logTag, "cannot swap buffers!");
            }
            checkEglError();
        }
    }


    public void swapWindowBuffers() {
        
        if (windowSurface != null) {
            if (!egl.eglSwapBuffers(display, windowSurface)) {
                Logger2.errorTagged(logTag, "cannot swap buffers!");
            }
            checkEglError();
        }
    }

    /**
     * Binds eglContext with the same surface as both draw and read target on the calling thread.
     */
    public void makeCurrent(EGLSurface surface) {
        
        if (!egl.eglMakeCurrent(display, surface, surface, eglContext)) {
            Logger2.errorTagged(logTag, "eglMakeCurrent Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
    }


    /**
     * Creates the context sharing objects with the given context. If that fails, it retries once
     * with no shared context, so the result may be a context without sharing.
     */
    public void initWithContext(int version, EGLContext outParam) {
        
        egl = (EGL10) EGLContext.getEGL();
        
        // Assigns display inside the test; on failure it only logs, and the later calls run with
        // EGL_NO_DISPLAY.
        if ((display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)) == EGL10.EGL_NO_DISPLAY) {
            Logger2.errorTagged(logTag, "eglGetDisplay Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        
        if (!egl.eglInitialize(display, versionAttribs)) {
            Logger2.errorTagged(logTag, "eglInitialize Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        
        if (!egl.eglChooseConfig(display, configAttribs, configs, 1, numConfigs)) {
            Logger2.errorTagged(logTag, "eglChooseConfig Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        // configs[0] stays null when no config matched; the method still goes on to create a
        // context with it.
        if ((eglConfig = configs[0]) == null) {
            Logger2.errorTagged(logTag, "eglConfig not initialized");
        }

        contextAttribs[1] = 2;
        eglContext = egl.eglCreateContext(display, eglConfig, outParam, contextAttribs);
        if (eglContext == EGL10.EGL_NO_CONTEXT) {
            contextAttribs[1] = 2;
            eglContext = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttribs);
            if (eglContext == EGL10.EGL_NO_CONTEXT) {
                Logger2.errorTagged(logTag, "eglCreateContext Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
            }
        }
        // gl is the handle used by genTexture, deleteTexture and checkGlError.
        gl = (GL11) eglContext.getGL();
        checkEglError();
    }

    /**
     * Same sequence as initWithContext, except that both creation attempts pass EGL_NO_CONTEXT, so
     * the context never shares objects.
     */
    public void initContext(int workThreadCount) {
        
        egl = (EGL10) EGLContext.getEGL();
        
        if ((display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)) == EGL10.EGL_NO_DISPLAY) {
            Logger2.errorTagged(logTag, "eglGetDisplay Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        
        if (!egl.eglInitialize(display, versionAttribs)) {
            Logger2.errorTagged(logTag, "eglInitialize Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        
        if (!egl.eglChooseConfig(display, configAttribs, configs, 1, numConfigs)) {
            Logger2.errorTagged(logTag, "eglChooseConfig Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
        if ((eglConfig = configs[0]) == null) {
            Logger2.errorTagged(logTag, "eglConfig not initialized");
        }
        contextAttribs[1] = 2;
        eglContext = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttribs);
        if (eglContext == EGL10.EGL_NO_CONTEXT) {
            contextAttribs[1] = 2;
            eglContext = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttribs);
            if (eglContext == EGL10.EGL_NO_CONTEXT) {
                Logger2.errorTagged(logTag, "eglCreateContext Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
            }
        }
        gl = (GL11) eglContext.getGL();
        checkEglError();

    }

    public EGLContext getEglContext() {
        return eglContext;
    }

    /**
     * Needs eglContext to be current on this thread, because the delete goes through gl.
     */
    public void deleteTexture(int textureId) {
        gl.glActiveTexture(GL10.GL_TEXTURE0);
        gl.glDeleteTextures(1, new int[] {
                textureId
        }, 0);
        checkGlError();
    }

    public void unbindDisplay() {
        if (display != null && pbufferSurface != null) {
            
            if (!egl.eglMakeCurrent(EGL10.EGL_NO_DISPLAY, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)) {
                Logger2.errorTagged(logTag, "eglMakeCurrent Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
            }
        
        }
    }

    /**
     * Creates one texture for the external OES target, with linear filtering and edge clamping on
     * both axes, and leaves it bound. GL returns 0 when no name is generated, so any id of 0 or
     * below throws instead of being returned.
     */
    public int genTexture() {
        int[] tex = new int[1];
        gl.glGenTextures(1, tex, 0);
        checkGlError();
        if (tex[0] <= 0) { throw new RuntimeException("invalid GL texture id generated"); }

        gl.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, tex[0]);
        checkGlError();
        gl.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER,
                GL10.GL_LINEAR);
        gl.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER,
                GL10.GL_LINEAR);
        gl.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S,
                GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T,
                GL10.GL_CLAMP_TO_EDGE);

        checkGlError();
        return tex[0];
    }

    /**
     * Returns the new surface without storing it in the windowSurface field, which the local
     * variable shadows. The caller owns it and can bind, swap or destroy it through makeCurrent,
     * swapBuffers and destroySurface.
     */
    public EGLSurface createWindowSurface(SurfaceHolder surfaceHolder) {
        EGLSurface windowSurface = egl.eglCreateWindowSurface(display, eglConfig, surfaceHolder, new int[] {
                EGL10.EGL_NONE
        });
        return windowSurface;

    }

    /**
     * Reads and clears a single GL error flag and logs it in hex; for example, an error value of
     * 1282 is logged as 0x502.
     */
    public final void checkGlError() {
        int error = gl.glGetError();
        if (error != GL10.GL_NO_ERROR) {
            Logger2.errorTagged(logTag, "GL error = 0x" + Integer.toHexString(error));
        }
    }

    public final void checkEglError() {
        int error = egl.eglGetError();
        if (error != EGL10.EGL_SUCCESS) {
            Logger2.errorTagged(logTag, "EGL error = 0x" + Integer.toHexString(error));
        }
    }

    /**
     * A null holder creates the pbuffer surface in pbufferSurface; otherwise a window surface is
     * stored in windowSurface. Whatever the field held before is overwritten.
     */
    public void createSurface(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            if ((pbufferSurface = egl.eglCreatePbufferSurface(display, eglConfig, pbufferAttribs)) == EGL10.EGL_NO_SURFACE) {
                Logger2.errorTagged(logTag, "eglCreatePbufferSurface Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
            }
        } else {
            windowSurface = egl.eglCreateWindowSurface(display, eglConfig, surfaceHolder, new int[] {
                    EGL10.EGL_NONE
            });
            checkEglError();
        }
    }
    
    /**
     * The window surface takes priority when both exist, so the pbuffer is bound only while
     * windowSurface is null.
     */
    public void bindCurrentSurface() {
        //use pbufferSurface if windowSurface is null
        if(windowSurface == null){
            if (!egl.eglMakeCurrent(display, pbufferSurface, pbufferSurface, eglContext)) {
                Logger2.errorTagged(logTag, "eglMakeCurrent Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
            }
        }else{
            if (!egl.eglMakeCurrent(display, windowSurface, windowSurface, eglContext)) {
                Logger2.errorTagged(logTag, "eglMakeCurrent Error:" + GLUtils.getEGLErrorString(egl.eglGetError()));
            }
        }
    }
}
