/*
 * Listener with no-op start and finish hooks; subclasses must implement onError.
 */
package q.y.a.i6.stat;

/**
 * 用于外部监听页面加载进度
 */
public abstract class UrlEventListener {
    public void onStart(String url) {
    }

    public void onFinish(String url) {
    }

    public abstract void onError(String url);
}
