/*
 * Describes one IP address with its TCP and UDP port lists, and encodes it for the Marshallable
 * wire format. marshall writes the 4-byte ip and then the tcpPorts and udpPorts lists through
 * PushHelper. unmarshall reads them back in that same order, and size adds up the same three parts
 * so a buffer can be sized before marshall runs.
 */
package sg.bigo.svcapi.proto;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

public class IpInfo implements Marshallable, Serializable {

    private static final long serialVersionUID = 1L;

    public int ip;
    public List<Short> tcpPorts = new ArrayList<Short>();
    public List<Short> udpPorts = new ArrayList<Short>();

    /**
     * <p> 将当前类对象编码成为二进制格式并写入到 ByteBuffer 中
     *
     * @param output 用于存储二进制格式结果的 ByteBuffer
     * @return 返回用于存储二进制结果的 ByteBuffer
     */
    @Override
    public ByteBuffer marshall(ByteBuffer output) {
        output.putInt(this.ip);
        // The returned buffer is kept because the helper may hand back a different ByteBuffer than
        // it was given.
        output = PushHelper.marshallCollection(output, this.tcpPorts, Short.class);
        output = PushHelper.marshallCollection(output, this.udpPorts, Short.class);
        return output;
    }

    /**
     * <p> 返回当前类对象在被编码为二进制格式的字节大小
     *
     * @return 返回当前类对象在被编码为二进制格式的字节大小
     */
    @Override
    public int size() {
        int size = 0;
        // Four bytes for the ip written by putInt in marshall.
        size += 4;
        size += PushHelper.calcCollectionMarshallSize(this.tcpPorts);
        size += PushHelper.calcCollectionMarshallSize(this.udpPorts);
        return size;
    }

    /**
     * <p> 将当前对象转换成为字符串形式
     *
     * @return 返回当前对象对应的字符串形式
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the lowest byte first, so an ip of 0x0100007F shows as 127.0.0.1. Ports above
        // 32767 print as negative numbers because they are held as signed Short.
        sb.append((ip & 0xFF) + "." + (ip >>> 8 & 0xFF) + "." + (ip >>> 16 & 0xFF) + "." + (ip >>> 24 & 0xFF));
        sb.append("|");
        sb.append("Tcp Ports ");
        for (Short p : tcpPorts) {
            sb.append(p).append(" ");
        }
        sb.append("Udp Ports ");
        for (Short p : udpPorts) {
            sb.append(p).append(" ");
        }
        return sb.toString();
    }

    /**
     * <p> 从 ByteBuffer 中解析出 IpInfo 对象以及其所有属性值
     *
     * @param input 用于存储二进制格式结果的 ByteBuffer
     * @throws InvalidProtocolData 如果二进制数据不足
     */
    @Override
    public void unmarshall(ByteBuffer input) throws InvalidProtocolData {
        try {
            this.ip = input.getInt();
            PushHelper.unmarshallCollection(input, this.tcpPorts, Short.class);
            PushHelper.unmarshallCollection(input, this.udpPorts, Short.class);
        } catch (BufferUnderflowException e) {
            // A short buffer surfaces as InvalidProtocolData instead of the unchecked
            // BufferUnderflowException.
            throw new InvalidProtocolData(e);
        }
    }
}
