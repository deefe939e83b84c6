// Stand-in for io.flutter.view.TextureRegistry (Flutter embedding, not on Maven Central): hands out SurfaceTextures that
// Flutter draws as textures.
package io.flutter.view;

import android.graphics.SurfaceTexture;

public interface TextureRegistry {
    SurfaceTextureEntry createSurfaceTexture();

    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        void release();
    }
}
