/*
 * Creation, pause and destruction notices for a texture, keyed by TextureKey.
 */
package app.texture;

public interface TextureLifecycleListener {
    void onCreated(TextureKey key);

    void onPaused(TextureKey key);

    void onDestroyed(TextureKey key);
}
