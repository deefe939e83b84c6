package app.core3;

/**
 * 网络状态监听接口
 * 用于获取网络连接状态变化的通知
 */
@SuppressWarnings("WeakerAccess")
public interface NetworkListener {
    /**
     * 网络状态变化回调
     * 
     * @param isConnected 网络是否已连接
     */
    void onNetworkStateChanged(boolean isConnected);
}
