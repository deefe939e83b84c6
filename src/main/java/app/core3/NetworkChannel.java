package app.core3;

import java.nio.ByteBuffer;

/**
 * 网络通道接口
 * 用于数据传输
 */
@SuppressWarnings("WeakerAccess")
public interface NetworkChannel {
    /**
     * 检查通道是否打开
     * 
     * @return 是否打开
     */
    boolean isOpen();
    
    /**
     * 检查通道是否连接
     * 
     * @return 是否连接
     */
    boolean isConnected();
    
    /**
     * 写入数据
     * 
     * @param data 数据缓冲区
     * @param timeout 超时时间
     * @param flags 标志位
     * @param priority 优先级
     * @return 写入是否成功
     */
    boolean write(ByteBuffer data, int timeout, boolean flags, int priority);
}
