/*
 * Wraps an offscreen GL framebuffer with one color texture, plus an RGBA filter used to draw that
 * texture elsewhere. FrameSource.createFramebuffer allocates the GL objects and fills in the ids,
 * the size and the creating thread id. bind and unbind then bracket drawing into the buffer,
 * saving and restoring whichever framebuffer was bound before. The initialized and bound flags
 * gate each call, so binding before init, binding twice, or unbinding without a bind logs an error
 * and returns false. release deletes the GL objects and logs when the current thread differs from
 * the creating one.
 */
package app.render.gl;

import android.opengl.GLES20;
import android.os.Process;

import java.util.Locale;

import app.render.gl.filter.RgbaRenderFilter;
import app.util.CommonUtils;
import media.loader.Logger;

public class FrameBuffer {
    public int height;
    public boolean initialized;
    public boolean bound;
    public RgbaRenderFilter rgbaFilter;
    /**
     * Binding saved by bind and restored by unbind; set back to zero on unbind.
     */
    public int previousFramebuffer;
    public int framebufferId;
    public int textureId;
    public int depthBuffer;

    /**
     * Thread id recorded at creation; release compares it with the calling thread.
     */
    public int threadId;
    public int width;


    public FrameBuffer() {
        this.framebufferId = 0;
        this.previousFramebuffer = 0;
        this.textureId = 0;
        this.depthBuffer = 0;
        this.initialized = false;
        this.bound = false;
        // FrameSource.renderFrame initializes this filter lazily on its first draw and drops it if
        // init fails.
        this.rgbaFilter = new RgbaRenderFilter(false);
        this.threadId = 0;
    }



    /**
     * Throws a RuntimeException whenever the bound framebuffer is not complete, with a message
     * such as GL_FRAMEBUFFER_UNSUPPORTED followed by a colon and the hex code; a code outside the
     * switch gives an empty name, so only the colon and the hex code remain. createFramebuffer
     * relies on this throw to reach its cleanup path.
     */
    public static void checkFramebufferStatus() {
        String status = "";
        int statusCode = GLES20.glCheckFramebufferStatus(36160);
        if (statusCode != 36053) {
            switch (statusCode) {
                case 36054:
                    status = "GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT";
                    break;
                case 36055:
                    status = "GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT";
                    break;
                case 36057:
                    status = "GL_FRAMEBUFFER_INCOMPLETE_DIMENSIONS";
                    break;
                case 36061:
                    status = "GL_FRAMEBUFFER_UNSUPPORTED";
                    break;
            }
            throw new RuntimeException(CommonUtils.buildTwoStr(status, ":").append(Integer.toHexString(statusCode)).toString());
        }
    }

    /**
     * Reads one pending GL error with glGetError, which also clears it, and returns normally
     * whatever the value is.
     */
    public static void checkGlError(String glOperation) {
        int error = GLES20.glGetError();
        if (error != 0) {
            String.format("GL Operation '%s' caused error 0x%s!", glOperation, Integer.toHexString(error));
            int logLevel = Logger.logLevel;
        }
    }

    /**
     * The current binding is saved before switching, so binds nest across objects: if A is bound
     * and then B, B saves A and B.unbind restores it.
     */
    public boolean bind() {
        if (!this.initialized) {
            Logger.error("FrameBuffer", "not init");
            return false;
        } else if (this.bound) {
            Logger.error("FrameBuffer", "already binded. can not bind again");
            return false;
        } else {
            int[] fb = new int[1];
            GLES20.glGetIntegerv(36006, fb, 0);
            this.previousFramebuffer = fb[0];
            GLES20.glBindFramebuffer(36160, this.framebufferId);
            this.bound = true;
            return true;
        }
    }

    /**
     * Allocates the texture's storage without uploading pixels (null data) and sets four
     * parameters; the new texture is left bound on return.
     */
    public final int createTexture(int width, int height) {
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        checkGlError("glGenTextures");
        GLES20.glBindTexture(3553, tex[0]);
        checkGlError("glBindTexture");
        GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
        checkGlError("glTexImage2D");
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        checkGlError("glTexParameteri");
        return tex[0];
    }

    /**
     * release sets both sizes to zero, so a released buffer never matches a positive size and is
     * rebuilt by FrameSource.
     */
    public boolean hasSize(int width, int height) {
        return this.width == width && this.height == height;
    }

    public void release() {
        Logger.info("FrameBuffer", "=== release ===");
        if (!this.initialized) {
            return;
        }
        // A mismatch is only logged; the deletion still goes ahead on the calling thread.
        if (this.threadId != Process.myTid()) {

            Logger.error("FrameBuffer", "[finalize] fbo release on wrong thread ? " + this + " create on tid = " + this.threadId + " release on tid = " + Process.myTid());
        }
        // initialized is cleared first, so a second call returns at the check above.
        this.initialized = false;
        this.height = 0;
        this.width = 0;
        // A bound buffer is replaced by the saved binding before its objects are deleted; a saved
        // value of zero is not restored here.
        if (this.bound && this.previousFramebuffer > 0) {
            GLES20.glBindFramebuffer(36160, this.previousFramebuffer);
        }
        // One scratch array is reused for every delete, and each id is set to zero after its
        // deletion.
        int[] tex = new int[1];
        if (this.rgbaFilter != null) {
            this.rgbaFilter.release();
        }
        if (this.framebufferId != 0) {
            tex[0] = this.framebufferId;
            GLES20.glDeleteFramebuffers(1, tex, 0);
            this.framebufferId = 0;
        }
        if (this.textureId != 0) {
            tex[0] = this.textureId;
            GLES20.glDeleteTextures(1, tex, 0);
            this.textureId = 0;
        }
        if (this.depthBuffer != 0) {
            tex[0] = this.depthBuffer;
            GLES20.glDeleteRenderbuffers(1, tex, 0);
            this.depthBuffer = 0;
        }
    }

    /**
     * Runs at garbage collection and deletes no GL objects; it only formats a message when
     * initialized is still true.
     */
    @Override
    public void finalize() throws Throwable {
        if (this.initialized) {

            String.format(Locale.ENGLISH, "[finalize] forgot to release tex(%d), fbo(%d), depthBuffer(%d)", new Object[]{Integer.valueOf(this.textureId), Integer.valueOf(this.framebufferId), Integer.valueOf(this.depthBuffer)});
            int logLevel = Logger.logLevel;
        }
    }

    /**
     * Restores the binding saved by bind, which may be zero, the default framebuffer, and then
     * clears the saved value.
     */
    public boolean unbind() {
        if (!this.initialized || !this.bound) {
            Logger.error("FrameBuffer", "invalid status");
            return false;
        }
        GLES20.glBindFramebuffer(36160, this.previousFramebuffer);
        this.bound = false;
        this.previousFramebuffer = 0;
        return true;
    }
}
