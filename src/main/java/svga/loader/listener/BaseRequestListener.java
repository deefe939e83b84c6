package svga.loader.listener;

import app.config.AbstractLoadListener;

/**
 * Svga load listener whose callbacks do nothing, except that a load given up by its controller
 * (cancelled on reset or release) is handed on as onRelease, where a subclass frees what it holds.
 */
public abstract class BaseRequestListener extends AbstractLoadListener {
    @Override
    public void onCancel(String id) {
        onRelease(id);
    }

    public void onRelease(String id) {
    }
}
