/*
 * Wraps a native handle created for one frame size, so that an OpenGL texture can be bound to it
 * and frame bytes read back. A handle of zero means none exists, and updateTexture and readFrame
 * then return false. resize recreates the handle only when the size changes. firstFrame makes the
 * first updateTexture report false unless readFrame has already run.
 */
package com.lorlator.mobile.videosdk;

import android.opengl.GLES20;

public class HardwareImpl {
    public long nativeHandle = 0;
    public int width;
    public int height;
    public HardwareImpl(int width, int height) {
        this.nativeHandle = init(width, height);
        this.width = width;
        this.height = height;
    }

    private static native long init(int width, int height);
    public static native boolean releaseHardWareBuffer(long handle);

    /**
     * Binds texId to GL_TEXTURE_2D before attaching, so this needs a current GL context on the
     * calling thread. The attach call's own result is ignored.
     */
    public boolean updateTexture(int texId) {
        if ( nativeHandle == 0) {
            return false;
        }

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texId);

        boolean ret = true;
        attachEGLImage(nativeHandle);

        // the first attached frame is not reported as ready
        if (firstFrame) {
            firstFrame = false;
            ret = false;
        }
        return ret;
    }

    /**
     * Same-size calls keep the existing handle. Otherwise the old handle is released first, so at
     * most one is held.
     */
    public void resize(int width, int height) {
        if (width != this.width || height != this.height) {
            if (this.nativeHandle != 0) {
                releaseHardWareBuffer(nativeHandle);
                this.nativeHandle = 0;
            }

            this.nativeHandle = init(width, height);
            this.width = width;
            this.height = height;
        }
    }

    public boolean readFrame(byte[] nv21) {
        if (nativeHandle == 0) {
            return false;
        }

        boolean ret = readImage(nativeHandle, nv21);
        // Clears firstFrame whether or not the read succeeded.
        firstFrame = false;
        return ret;
    }

    private native boolean readImage(long pointer, byte[] outbytes);
    private native boolean attachEGLImage(long pointer);

    public boolean firstFrame = true;
}
