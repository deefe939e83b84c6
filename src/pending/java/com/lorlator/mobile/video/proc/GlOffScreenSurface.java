/*
 * Builds an off-screen GL surface of a given size through the context's factory and prepares
 * direct float buffers for a four-vertex quad and its texture coordinates. Constructing throws if
 * the base class already holds a surface.
 */
package com.lorlator.mobile.video.proc;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.media.sdk.video.gl.BaseGlSurface;
import app.media.sdk.video.gl.GlContext;
import app.media.sdk.video.gl.GlFactory;

public class GlOffScreenSurface extends BaseGlSurface {

    public static native int unpacketYUV(int[] textureIds, byte[] data, int offset, int size);
    /**
     * The corners are in triangle-strip order and cover clip space from -1 to 1.
     */
    public static final float[] VERTEX_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
    };
    public final FloatBuffer vertexBuffer;

    /**
     * V runs opposite to Y, so the bottom vertices map to texture row 1 and the image is flipped
     * vertically.
     */
    public static final float[] TEXTURE_COORDS = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };
    public final FloatBuffer textureBuffer;
    /**
     * A value of -1 marks a slot that has no texture yet.
     */
    public int[] textureIds = {-1, -1, -1};

    public GlOffScreenSurface(GlContext context, int width, int height) {
        super(context);
        if (surface != null) {
            throw new IllegalStateException("surface already created");
        }
        // The cast means a GlContext that is not a GlFactory fails with ClassCastException.
        GlFactory factory = (GlFactory) context;
        surface = factory.createSurface(width, height);
        // Four bytes per float, in native byte order, as GL expects for client-side arrays.
        vertexBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
        // Rewinding after put leaves the buffer readable from its first coordinate.
        vertexBuffer.put(VERTEX_COORDS)
                .position(0);
        textureBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS)
                .position(0);

    }
}
