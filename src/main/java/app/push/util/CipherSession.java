/*
 * Applies an optional RC4 transform to network buffers: with no key they pass through unchanged,
 * with a key and cipher reads are decrypted in place and writes are encrypted into a new buffer,
 * and a key without a cipher yields false or null.
 */
package app.push.util;

import java.nio.ByteBuffer;

public class CipherSession {
    public byte[] key;
    public Rc4Stream cipher;

    public boolean decodeInPlace(ByteBuffer src) {
        // no key, plain text
        if (key == null) {
            return true;
        }
        if (cipher != null) {
            // The array is sized by limit but filled from the current position, so src must be at
            // position 0; the flip leaves the plaintext ready to read.
            int len = src.limit();
            byte[] data = new byte[len];
            src.get(data);
            cipher.decryptState.crypt(data, 0, len);
            src.clear();
            src.put(data);
            src.flip();
            return true;
        }

        return false;
    }

    public ByteBuffer encodeBuffer(ByteBuffer in) {
        // no key, plain text
        if (key == null) {
            return in;
        }
        if (cipher != null) {
            byte[] data = new byte[in.limit()];
            in.get(data, 0, in.limit());
            in.rewind();

            cipher.encryptState.crypt(data, 0, data.length);
            return ByteBuffer.wrap(data);
        }
        return null;
    }
}
