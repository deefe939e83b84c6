package app.main.content2;

/**
 * 监听器 - 可见性变化回调
 */
public interface TabVisibilityListener {
    /**
     * 可见性发生变化时该方法会被回调
     * @param visibleToUser true 如果可见，false 如果不可见
     */
    void onVisibilityChanged(boolean visibleToUser);
}
