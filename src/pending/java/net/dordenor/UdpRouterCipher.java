/*
 * Wraps and unwraps UDP router packets with XTEA keys that callers assign to sendKey and recvKey,
 * along with uid. There is no handshake, so nextPacket returns null and parseLength returns 0.
 * decode turns a plain packet into a uri 3351 packet carrying linkId and an encrypted uid, uri and
 * payload body. encode reverses that inner framing and rebuilds a plain packet with a 10-byte
 * header. A null key means decode passes the buffer through but encode returns null.
 */
package net.dordenor;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import app.log.Log2;
import app.net.tcp.PacketCodec;
import app.push.util.PushHelper;
import app.sdk.net.proto.keyexchange.packet.UdpRouterPacket;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * XTEA wrapping of UDP router packets; the keys are set from outside.
 */
public class UdpRouterCipher implements PacketCodec {

    /**
     * Set once in the constructor and written into each packet decode builds.
     */
    public int linkId;
    public int[] sendKey;
    public int[] recvKey;
    public int uid;

    public UdpRouterCipher(int linkId) {
        this.linkId = linkId;
    }

    // Decrypts an incoming PCS_EncryptUdpRouter and rebuilds the plain packet with a 10-byte header.
    @Override
    public ByteBuffer encode(ByteBuffer src) {
        if (recvKey == null) {
            return null;
        }
        ByteBuffer duplex = ByteBuffer.allocate(src.limit());
        duplex.order(ByteOrder.LITTLE_ENDIAN);
        src.rewind();
        duplex.put(src);
        src.rewind();
        duplex.flip();

        // skip the 10-byte header
        duplex.position(10);
        byte[] payloadBody;
        try {
            // Only one int after the header is skipped before the length-prefixed ciphertext,
            // where UdpKeyExchange skips two.
            duplex.getInt();
            payloadBody = PushHelper.readShortLengthBytes(duplex);
        } catch (BufferUnderflowException e) {
            InvalidProtocolData finalError = new InvalidProtocolData(e);
            Log2.error("lorlator-net-udp", "unmarshal PCS_EncryptUdpRouter failed", finalError);
            return null;
        }
        // The body is read back in the layout encryptBase64 writes: uid, uri and the
        // length-prefixed payload, with no sequence number after it.
        byte[] decodePayloadBody = PushHelper.xteaEncrypt(payloadBody, recvKey, 4 * 8);

        ByteBuffer decodeBuffer = ByteBuffer.allocate(decodePayloadBody.length);
        decodeBuffer.order(ByteOrder.LITTLE_ENDIAN);
        decodeBuffer.put(decodePayloadBody);
        decodeBuffer.flip();

        int uri;
        byte[] payload;
        try {
            decodeBuffer.getInt(); // skip uid
            uri = decodeBuffer.getInt();
            payload = PushHelper.readShortLengthBytes(decodeBuffer);
        } catch (BufferUnderflowException e) {
            InvalidProtocolData finalError = new InvalidProtocolData(e);
            Log2.error("lorlator-net-udp", "unmarshal PCS_UdpRouter failed", finalError);
            return null;
        }

        ByteBuffer result = ByteBuffer.allocate(10 + (payload == null ? 0 : payload.length));
        result.order(ByteOrder.LITTLE_ENDIAN);
        result.putInt(result.capacity());
        result.putInt(uri);
        // The header short is 1 here, where UdpKeyExchange writes 2; a 5-byte payload yields a
        // 15-byte packet whose first int is 15.
        result.putShort((short) 1);
        if (payload != null) {
            result.put(payload);
        }
        result.flip();
        return result;
    }

    @Override
    public ByteBuffer decode(ByteBuffer src) {
        if (sendKey == null) {
            return src;
        }
        int uri = PushHelper.peekUri(src);
        // array() is read directly, so src must be array-backed with the packet at index 0.
        byte[] payload = Arrays.copyOfRange(src.array(), 10, src.limit());
        // The inner body is marshalled first, then passed to xteaDecrypt under sendKey.
        byte[] encryptPayload = PushHelper.xteaDecrypt(encryptBase64(payload, uri), sendKey, 4 * 8);
        UdpRouterPacket packet = new UdpRouterPacket();
        packet.linkId = linkId;
        packet.payload = encryptPayload;
        return PushHelper.buildPacket(3351, packet);
    }

    @Override
    public ByteBuffer nextPacket() throws Exception {
        return null;
    }

    @Override
    public int parseLength(ByteBuffer src) {
        return 0;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    /**
     * Lays out uid, uri and the marshalled payload in a little-endian buffer of exact size, so the
     * returned backing array holds nothing else.
     */
    private byte[] encryptBase64(byte[] payloadArray, int uri) {
        int length = 8 + PushHelper.calcBytesMarshallSize(payloadArray);
        ByteBuffer marshalBuffer = ByteBuffer.allocate(length);
        marshalBuffer.order(ByteOrder.LITTLE_ENDIAN);
        marshalBuffer.putInt(uid);
        marshalBuffer.putInt(uri);
        PushHelper.marshallBytes(marshalBuffer, payloadArray);
        return marshalBuffer.array();
    }

}
