package app.core3;

/**
 * 响应消息接口
 * 扩展协议消息接口，增加结果码相关功能
 */
public interface ResponseMessage extends ProtoMessage {
    /**
     * 获取结果码
     * 
     * @return 结果码
     */
    int getResultCode();
}
