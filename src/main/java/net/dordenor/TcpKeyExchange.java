/*
 * Runs an RSA-wrapped key exchange over TCP, then transforms traffic with the agreed key.
 * nextPacket obtains an RsaCipher and sends its public exponent and modulus in a uri 4356 packet.
 * parseLength checks the reply, RSA-decrypts the key it carries and installs it as an Rc4Stream in
 * the shared session, which encode and decode then use. parseLength reads rsaKey, so nextPacket
 * must have succeeded first; parseLength returns 0 on success and 1 on any rejected reply.
 */
package net.dordenor;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.log.Log2;
import app.net.tcp.PacketCodec;
import app.push.util.CipherSession;
import app.push.util.PushHelper;
import app.push.util.Rc4Stream;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * TCP key exchange; expects the response uri 5380.
 */
public class TcpKeyExchange implements PacketCodec {

    public CipherSession session = new CipherSession();
    public RsaCipher rsaKey = null;

    @Override
    public ByteBuffer nextPacket() throws Exception {
        // Makes up to five attempts: a thrown exception is logged and the loop tries again,
        // stopping at the first non-null instance.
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
        return PushHelper.buildPacket(4356,
                new BytesMessage(e, modulus));
    }

    @Override
    public int parseLength(ByteBuffer src) {
        // The reply is accepted only if its uri is 5380 and the length int at offset 0 equals the
        // buffer limit, so the buffer must hold exactly one whole packet.
        if (PushHelper.peekUri(src) != 5380 || src.getInt(0) != src.limit()) {
            Log2.warn("lorlator-net-tcp", "key from tcp media server is not valid, uri=" + PushHelper.peekUri(src) + ", peekLen=" + src.getInt(0));
            return 1;
        }

        src.position(10);
        byte[] encryptedKey;
        try {
            // Underflow from a truncated length-prefixed field becomes InvalidProtocolData, so
            // both failures take the same logged reject path.
            try {
                encryptedKey = PushHelper.readShortLengthBytes(src);
            } catch (BufferUnderflowException e) {
                throw new InvalidProtocolData(e);
            }
        } catch (InvalidProtocolData e) {
            Log2.error("lorlator-net-tcp", "unmarshal exchange key res failed", e);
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
    public ByteBuffer encode(ByteBuffer src) {
        session.decodeInPlace(src);
        return src;
    }

    @Override
    public ByteBuffer decode(ByteBuffer src) {
        return session.encodeBuffer(src);
    }

    @Override
    public int getVersion() {
        return 0;
    }

}
