/*
 * Runs a key exchange over UDP, then wraps and unwraps packets with XTEA. nextPacket obtains an
 * RsaCipher, builds a Blowfish-encrypted cookie from the uid, modulus and exponent, and sends all
 * of these in a uri 65559 packet. parseLength validates the uri 65815 reply, RSA-decrypts a
 * 16-byte key into the four ints of xteaKey and keeps the server id. Until xteaKey is set, encode
 * returns null and decode returns its input unchanged. After that, encode unwraps the inner packet
 * from a frame, and decode wraps a plain packet in a uri 66071 packet tagged with serverId and a
 * rising sequence number.
 */
package net.dordenor;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.log.Log2;
import app.logging.Logger;
import app.net.tcp.PacketCodec;
import app.push.util.PushHelper;
import app.sdk.net.proto.keyexchange.packet.UdpCommonPacket;
import app.sdk.net.proto.keyexchange.packet.UdpExchangeRequest;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * UDP key exchange; expects the response uri 65815.
 */
public class UdpKeyExchange implements PacketCodec {

    // fixed Blowfish IV for the cookie
    public static final byte[] blowfishIv = new byte[] { (byte) 0xfe, (byte) 0xdc, (byte) 0xba, (byte) 0x98, (byte) 0x76, (byte) 0x54, (byte) 0x32, (byte) 0x10 };

    /**
     * Sent in the exchange request, written into the cookie as unsigned decimal, and set on each
     * packet decode builds.
     */
    public int uid;

    public RsaCipher rsaKeyPair = null;
    public int[] xteaKey;
    /**
     * Copied from the exchange reply by parseLength and written as the first int of each body
     * decode encrypts.
     */
    public int serverId;

    /**
     * Starts at the low 32 bits of the current time; decode pre-increments it, so the first
     * wrapped packet carries start + 1, and int overflow wraps around.
     */
    public int sendSeq;

    public UdpKeyExchange(int uid) {
        this.sendSeq = (int) System.currentTimeMillis();
        this.uid = uid;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public ByteBuffer encode(ByteBuffer duplex) {
        // Nothing can be unwrapped until parseLength has set xteaKey.
        if (xteaKey == null) {
            return null;
        }

        // Works on a little-endian copy; both rewinds leave the caller's buffer at position 0.
        ByteBuffer dup = ByteBuffer.allocate(duplex.limit());
        dup.order(ByteOrder.LITTLE_ENDIAN);
        duplex.rewind();
        dup.put(duplex);
        duplex.rewind();
        dup.flip();

        // skip the 10-byte header and the two leading ints
        dup.position(10);
        byte[] payloadBody;
        try {
            // After the header, the frame holds two skipped ints and then a length-prefixed
            // ciphertext; a short frame underflows here and null is returned.
            dup.getInt();
            dup.getInt();
            payloadBody = PushHelper.readShortLengthBytes(dup);
        } catch (BufferUnderflowException e) {
            InvalidProtocolData finalError = new InvalidProtocolData(e);
            Log2.error("lorlator-net-udp", "unmarshal PCS_EncryptUdpRouterCommon failed", finalError);
            return null;
        }

        // xteaEncrypt is applied here to the received ciphertext, while decode passes its
        // plaintext to xteaDecrypt with the same key and argument.
        byte[] decodePayloadBody = PushHelper.xteaEncrypt(payloadBody, xteaKey, 4 * 8);

        ByteBuffer decodeBuffer = ByteBuffer.allocate(decodePayloadBody.length);
        decodeBuffer.order(ByteOrder.LITTLE_ENDIAN);
        decodeBuffer.put(decodePayloadBody);
        decodeBuffer.flip();

        int uri;
        byte[] payload;
        try {
            // The decrypted body follows the layout decode writes: server id, uri, length-prefixed
            // payload, then the sequence number.
            decodeBuffer.getInt(); // skip server id
            uri = decodeBuffer.getInt();
            payload = PushHelper.readShortLengthBytes(decodeBuffer);
            decodeBuffer.getInt(); // skip seq
        } catch (BufferUnderflowException e) {
            InvalidProtocolData finalError = new InvalidProtocolData(e);
            Log2.error("lorlator-net-udp", "unmarshal PCS_UdpRouterCommon failed", finalError);
            return null;
        }

        // Rebuilds a plain packet from the total length, the uri, a short of 2 and the payload;
        // for example, a 20-byte payload gives capacity 30, written as the first int.
        ByteBuffer result = ByteBuffer.allocate(10 + (payload == null ? 0 : payload.length));
        result.order(ByteOrder.LITTLE_ENDIAN);
        result.putInt(result.capacity());
        result.putInt(uri);
        result.putShort((short) 2);
        if (payload != null) {
            result.put(payload);
        }
        result.flip();
        return result;
    }

    @Override
    public ByteBuffer decode(ByteBuffer duplex) {
        if (xteaKey == null) {
            return duplex;
        }
        // The payload is everything after the 10-byte header, taken through array(), so the buffer
        // must be array-backed with the packet starting at index 0.
        int uri = PushHelper.peekUri(duplex);
        byte[] payload = Arrays.copyOfRange(duplex.array(), 10, duplex.limit());
        // 12 bytes cover the three ints (serverId, uri, sequence), plus the payload's marshalled
        // size.
        int length = 12 + PushHelper.calcBytesMarshallSize(payload);
        ByteBuffer marshalBuffer = ByteBuffer.allocate(length);
        marshalBuffer.order(ByteOrder.LITTLE_ENDIAN);
        marshalBuffer.putInt(serverId);
        marshalBuffer.putInt(uri);
        PushHelper.marshallBytes(marshalBuffer, payload);
        marshalBuffer.putInt(++sendSeq);
        marshalBuffer.flip();
        // The whole backing array is passed on; it matches the marshalled bytes because the buffer
        // was allocated at the exact length.
        byte[] encodeBase64 = marshalBuffer.array();
        byte[] encryptPayload = PushHelper.xteaDecrypt(encodeBase64, xteaKey, 4 * 8);
        // The outer packet carries the uid and uri in clear next to the encrypted body.
        UdpCommonPacket packet = new UdpCommonPacket();
        packet.uid = uid;
        packet.uri = uri;
        packet.payload = encryptPayload;
        return PushHelper.buildPacket(66071, packet);
    }

    @Override
    public ByteBuffer nextPacket() throws Exception {
        // Up to five attempts, stopping at the first non-null instance; logged exceptions are
        // retried.
        for (int i = 0; i < 5; i++) {
            try {
                rsaKeyPair = RsaCipher.getInstance();
            } catch (Exception e) {
                Log2.error("lorlator-net-udp", "ProtoRSA.generate fail", e);
            }
            if (rsaKeyPair != null) {
                break;
            }
        }
        if (rsaKeyPair == null) {
            Log2.warn("lorlator-net-udp", "ProtoRSA.generate fail finally");
            throw new Exception("ProtoRSA.generate fail finally");
        }
        byte[] e = rsaKeyPair.publicKey.getPublicExponent().toByteArray();
        byte[] modulus = rsaKeyPair.publicKey.getModulus().toByteArray();
        int uidValue = uid;

        byte[] cookie = null;
        byte[] rsamod = modulus;
        byte[] rsapubexp = e;
        if (rsamod != null && rsapubexp != null) {
            // The uid is written as unsigned decimal, so a uid of -1 becomes "4294967295".
            String sprintf = String.valueOf(((long) new Integer(uidValue).intValue()) & 0xffffffffL);
            // Rounds the cookie length down after adding 7, i.e. up to a multiple of 8, because
            // the cipher uses NoPadding: uid text, separator, modulus, separator, exponent, with
            // zeros filling the rest. For example, 10 + 129 + 3 + 2 = 144 gives 151 - 7 = 144, and
            // a content size of 143 gives 150 - 6 = 144.
            int size = (sprintf.length() + rsamod.length + rsapubexp.length) + 2 + 7;
            byte[] plaintext = new byte[(size - (size % 8))];
            System.arraycopy(sprintf.getBytes(), 0, plaintext, 0, sprintf.length());
            System.arraycopy(rsamod, 0, plaintext, sprintf.length() + 1, rsamod.length);
            System.arraycopy(rsapubexp, 0, plaintext, sprintf.length() + rsamod.length + 2, rsapubexp.length);
            // Fills the two one-byte gaps left by the copies above, after the uid text and after
            // the modulus.
            plaintext[sprintf.length()] = 0x3a;
            plaintext[sprintf.length() + rsamod.length + 1] = 0x3a;
            cookie = blowfishEncrypt(plaintext, blowfishIv);
        }
        // blowfishEncrypt returns null when any cipher step fails, which aborts the handshake with
        // an exception.
        if (cookie == null) {
            Log2.warn("lorlator-net-udp", "cookie is invalid");
            throw new Exception("cookie is invalid");
        }
        UdpExchangeRequest packet = new UdpExchangeRequest(uid, e, modulus, cookie);
        return PushHelper.buildPacket(65559, packet);
    }

    @Override
    public int parseLength(ByteBuffer src) {
        // Accepts only uri 65815 with a first int equal to the buffer limit.
        if (PushHelper.peekUri(src) != 65815 || src.getInt(0) != src.limit()) {
            Log2.warn("lorlator-net-udp", "key from udp server is not valid, uri=" + PushHelper.peekUri(src));
            return 1;
        }
        src.position(10);
        byte[] encryptedKey;
        int serverId;
        try {
            try {
                encryptedKey = PushHelper.readShortLengthBytes(src);
                // The reply carries the length-prefixed encrypted key followed by the server id
                // int.
                serverId = src.getInt();
            } catch (BufferUnderflowException e) {
                throw new InvalidProtocolData(e);
            }
        } catch (InvalidProtocolData e) {
            Log2.info("lorlator-net-udp", "unmarshal PCS_UdpExchangeKeyRes failed");
            return 1;
        }

        if (encryptedKey.length <= 0) {
            Log2.warn("lorlator-net-udp", "key from udp server is not valid, key.length <= 0");
            return 1;
        }

        byte[] key = rsaKeyPair.decrypt(encryptedKey);
        // Exactly 16 bytes are needed to fill four little-endian ints.
        if (null == key || key.length != 16) {
            Log2.warn("lorlator-net-udp", "key from udp server is not valid, key == null");
            return 1;
        }
        ByteBuffer buffer = ByteBuffer.wrap(key);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        xteaKey = new int[4];
        xteaKey[0] = buffer.getInt();
        xteaKey[1] = buffer.getInt();
        xteaKey[2] = buffer.getInt();
        xteaKey[3] = buffer.getInt();
        // xteaKey and serverId are set only after every check passes, so a rejected reply leaves
        // earlier values in place.
        this.serverId = serverId;
        return 0;
    }

    /**
     * Encrypts with Blowfish in CBC mode without padding (mode 1 is ENCRYPT_MODE), under a fixed
     * key and the given IV. The plaintext length must be a multiple of 8, and any exception gives
     * null.
     */
    private byte[] blowfishEncrypt(byte[] plaintext, byte[] iv) {
        byte[] result = null;
        try {
            SecretKeySpec skeySpec = new SecretKeySpec("<blowfish-key>".getBytes(), "Blowfish");
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("Blowfish/CBC/NoPadding");
            cipher.init(1, skeySpec, ivSpec);
            return cipher.doFinal(plaintext);
        } catch (Exception e) {
            Logger.error("BlowfishCrypt", "encrypt failed", e);
            return result;
        }
    }
}
