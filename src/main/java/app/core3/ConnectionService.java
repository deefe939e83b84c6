package app.core3;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

/**
 * 连接服务接口
 * 定义连接管理、状态检查和请求发送的核心方法
 */
@SuppressWarnings("WeakerAccess")
public interface ConnectionService {
    /**
     * 检查是否可以发送特定类型的消息
     * 
     * @param message 要发送的消息
     * @return 如果可以发送返回true，否则返回false
     */
    boolean canSend(ProtoMessage message);
    
    /**
     * 注册推送回调
     * 
     * @param callback 推送回调
     * @param <E> 协议消息类型
     */
    <E extends ProtoMessage> void registerPush(PushCallBack<E> callback);
    
    /**
     * 取消注册推送回调
     * 
     * @param callback 推送回调
     * @param <E> 协议消息类型
     */
    <E extends ProtoMessage> void unregisterPush(PushCallBack<E> callback);
    
    /**
     * 发送请求消息
     * 
     * @param buffer 消息缓冲区
     * @param length 消息长度
     * @param callback 请求回调
     * @param flags 标志位
     * @param timeout 超时时间
     * @param maxRetry 最大重试次数
     * @param tcpOnly 是否仅TCP
     * @param isLowPriority 是否低优先级
     * @param qosFlag QoS标志
     * @param <E> 协议消息类型
     */
    <E extends ProtoMessage> void sendRequest(ByteBuffer buffer, int length, RequestCallback<E> callback,
                                             int flags, int timeout, int maxRetry, boolean tcpOnly,
                                             boolean isLowPriority, int qosFlag);
    
    /**
     * 配置连接参数
     */
    void configure(int maxConnections, int timeout);
    
    /**
     * 设置工作模式
     */
    void setMode(int mode);
    
    /**
     * 检查是否已连接
     * 
     * @return 如果已连接返回true，否则返回false
     */
    boolean isConnected();
    
    /**
     * 检查是否正在连接
     * 
     * @return 如果正在连接返回true，否则返回false
     */
    boolean isConnecting();
    
    /**
     * 发送消息并设置回调
     * 
     * @param message 协议消息
     * @param callback 请求回调
     * @param <E> 协议消息类型
     */
    <E extends ProtoMessage> void sendCallback(ProtoMessage message, RequestCallback<E> callback);
    
    /**
     * 获取当前连接状态
     */
    int getState();
    
    /**
     * 发送带重试的请求
     */
    <E extends ProtoMessage> void sendRequestWithRetry(ProtoMessage message, RequestCallback<E> callback,
                                                       int retryCount, int timeout, boolean isUrgent,
                                                       boolean retry, int type);
    
    /**
     * 检查是否有待处理的请求
     */
    boolean hasPending(ProtoMessage message, int timeout);

    /** Next sequence number for an outgoing request. */
    int nextSeq();

    /**
     * Drops the pending request (uri, seq) whose answer can no longer be delivered; a service that
     * keeps no pending requests (the link stand-in) has none to drop.
     */
    default void removeSend(int uri, int seq) {
    }

    /** Same as {@link #nextSeq()}, under the name the user-info requests call. */
    default int nextSeqId() {
        return nextSeq();
    }

    /** Sends the message without a callback; false when it could not be sent. */
    boolean send(ProtoMessage message);

    /**
     * Sends the message with a resend level: the linkd send mode of the retry (MessageSender uses
     * 0, 3 and 4 by attempt; 0 is TCP only).
     */
    boolean send(ProtoMessage message, int resendLevel);
}
