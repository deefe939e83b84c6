package app.core3;

import net.renvatec.marshall.Marshallable;

/**
 * 协议消息接口
 * 提供消息序列号和URI的管理
 * 继承自Marshallable
 */
public interface ProtoMessage extends Marshallable {
    /**
     * 获取消息的唯一标识URI
     * 
     * @return 消息URI
     */
    int uri();
    
    /**
     * 获取消息序列号
     * 
     * @return 消息序列号
     */
    int seq();
    
    /**
     * 设置消息序列号
     * 
     * @param sequence 序列号
     */
    void setSeq(int sequence);
}
