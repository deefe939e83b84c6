/*
 * Performs the same RSA-based exchange as the plain TCP variant, but each handshake packet is
 * RC4-encrypted under a 4-byte key written in clear in front of it. nextPacket sends the exponent
 * and modulus in a uri 5636 packet, prefixed by a fresh random key. parseLength reads the reply's
 * own 4-byte key, decrypts the rest, checks for uri 5892 and a matching length, then RSA-decrypts
 * the session key and installs it as an Rc4Stream. parseLength depends on the rsaKey set by
 * nextPacket and returns 0 on success, 1 on rejection.
 */
package net.dordenor;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Random;

import app.log.Log2;
import app.net.tcp.PacketCodec;
import app.push.util.CipherSession;
import app.push.util.PushHelper;
import app.push.util.Rc4Cipher;
import app.push.util.Rc4Stream;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * TCP key exchange whose handshake packets are RC4-obfuscated with a 4-byte key sent in front;
 * expects the response uri 5892.
 */
public class TcpRouterKeyExchange implements PacketCodec {
    public CipherSession session = new CipherSession();
    public RsaCipher rsaKey = null;

    @Override
    public ByteBuffer nextPacket() throws Exception {
        for (int i = 0; i < 5; i++) {
            try {
                rsaKey = RsaCipher.getInstance();
            } catch (Exception e) {
                Log2.error("lorlator-net-tcp", "ProtoRSA.generate fail", e);
            }
            if (rsaKey != null) {
                break;
            }
        }
        if (rsaKey == null) {
            Log2.warn("lorlator-net-tcp", "ProtoRSA.generate fail finally");
            throw new Exception("ProtoRSA.generate fail finally");
        }

        byte[] e = rsaKey.publicKey.getPublicExponent().toByteArray();
        byte[] modulus = rsaKey.publicKey.getModulus().toByteArray();
        PaddedMessage message = new PaddedMessage(e, modulus);

        byte[] tmpKey = new byte[4];
        new Random(System.currentTimeMillis()).nextBytes(tmpKey);
        // Keeps the low nibble of the last key byte and forces its high nibble to 4, so that byte
        // always lies in 0x40..0x4f; for example 0xA7 becomes 0x47.
        tmpKey[3] = (byte) ((tmpKey[3] & 0x0f) | 0x40);
        Rc4Cipher encryptor = new Rc4Cipher(tmpKey);
        Rc4Cipher decryptor = new Rc4Cipher(tmpKey);
        ByteBuffer encryptExchangePacket = PushHelper.buildPacket(5636, message);
        // The output is the 4 clear key bytes followed by the encrypted packet, so it is 4 bytes
        // longer than the built packet's capacity.
        ByteBuffer packet = ByteBuffer.allocate(4 + encryptExchangePacket.capacity());
        packet.order(ByteOrder.LITTLE_ENDIAN);
        packet.put(tmpKey);
        // The array is sized by capacity and filled up to limit; rewind then puts the built
        // packet's position back at zero.
        byte[] dstArray = new byte[encryptExchangePacket.capacity()];
        encryptExchangePacket.get(dstArray, 0, encryptExchangePacket.limit());
        encryptExchangePacket.rewind();

        // Encrypts the copy in place with a fresh cipher keyed by tmpKey.
        encryptor.crypt(dstArray, 0, dstArray.length);

        packet.put(ByteBuffer.wrap(dstArray));
        packet.flip();

        return packet;
    }

    @Override
    public int parseLength(ByteBuffer src) {

        // At least five bytes are needed, four for the key and some packet after it; a reply of 4
        // bytes or fewer is rejected.
        if (src.limit() <= 4) {
            Log2.warn("lorlator-net-tcp", "rc4key from server is not valid");
            return 1;
        }

        // The key is read from the current position and dst is sized as limit minus 4, so this
        // assumes the reply starts at position 0.
        byte[] rc4Key = new byte[]{src.get(), src.get(), src.get(), src.get()};
        Rc4Cipher encryptor = new Rc4Cipher(rc4Key);
        Rc4Cipher decryptor = new Rc4Cipher(rc4Key);

        byte[] dst = new byte[src.limit() - 4];
        src.get(dst);

        ByteBuffer buffer = ByteBuffer.wrap(dst);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        byte[] dstArray = new byte[buffer.limit()];
        buffer.get(dstArray);

        // A fresh cipher on the peer's key decrypts the remaining bytes in place.
        decryptor.crypt(dstArray, 0, dstArray.length);

        // clear, put and flip write the plaintext back over the wrapped array with limit set to
        // its length, so buffer now holds the decrypted packet from offset 0.
        buffer.clear();
        buffer.put(dstArray);
        buffer.flip();

        // The uri and length checks run on the decrypted packet: uri must be 5892 and the first
        // int must equal the limit.
        if (PushHelper.peekUri(buffer) != 5892 || buffer.getInt(0) != buffer.limit()) {
            Log2.warn("lorlator-net-tcp", "key from tcp media server is not valid, uri=" + PushHelper.peekUri(src) + ", peekLen=" + src.getInt(0));
            return 1;
        }
        // Skips the 10-byte header of the decrypted packet.
        buffer.position(10);

        byte[] encryptedKey;
        try {
            try {
                encryptedKey = PushHelper.readShortLengthBytes(buffer);
            } catch (BufferUnderflowException e) {
                throw new InvalidProtocolData(e);
            }
        } catch (InvalidProtocolData e) {
            Log2.error("lorlator-net-tcp", "unmarshal Encrypt exchange key res failed", e);
            return 1;
        }

        if (encryptedKey.length <= 0) {
            Log2.warn("lorlator-net-tcp", "key from tcp server is not valid, key.length <= 0");
            return 1;
        }

        byte[] dectypedKey = rsaKey.decrypt(encryptedKey);
        if (null == dectypedKey) {
            Log2.warn("lorlator-net-tcp", "key from tcp server is not valid, rc4key == null");
            return 1;
        }

        session.key = dectypedKey;
        session.cipher = new Rc4Stream(dectypedKey);

        return 0;
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public ByteBuffer decode(ByteBuffer src) {
        return session.encodeBuffer(src);
    }

    @Override
    public ByteBuffer encode(ByteBuffer src) {
        session.decodeInPlace(src);
        return src;
    }
}
