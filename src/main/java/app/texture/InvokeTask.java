/*
 * Runnable that passes key and the manager's texture registry to onTextureIdAcquired, the same
 * call TextureManager queues as a lambda.
 */
package app.texture;

public final class InvokeTask implements Runnable {
    public final TextureManager manager;
    public final TextureKey key;

    public final void run() {
        manager.onTextureIdAcquired.invoke(key, manager.textureRegistry);
    }

    public InvokeTask(TextureManager manager, TextureKey key) {
        this.manager = manager;
        this.key = key;
    }
}
