/*
 * Pairs two RC4 states from the same key so that each direction advances its own keystream
 * position.
 */
package app.push.util;

public class Rc4Stream {
    public final Rc4Cipher encryptState;
    public final Rc4Cipher decryptState;

    public Rc4Stream(byte[] key) {
        encryptState = new Rc4Cipher(key);
        decryptState = new Rc4Cipher(key);
    }
}
