/*
 * RC4 keystream: the constructor runs the key schedule on a 256-byte state, and crypt XORs each
 * byte in place with the next keystream byte, so encrypting and decrypting are the same call. i, j
 * and sBox carry over between calls, so one instance must see its stream's bytes in order.
 */
package app.push.util;

public class Rc4Cipher {
    public int i = 0;
    public int j = 0;

    public byte[] sBox = null;

    public Rc4Cipher(byte[] key) {
        i = 0;
        j = 0;

        if (null == sBox) {
            sBox = new byte[256];
        }

        for (int k = 0; k < 256; k++) {
            sBox[k] = (byte) k;
        }

        for (int k = 0, z = 0; k < 256; k++) {
            int swap;

            z = (key[k % key.length] & 0xFF) + sBox[k] + z & 0xFF;
            swap = sBox[k];
            sBox[k] = sBox[z];
            sBox[z] = (byte) swap;
        }
    }

    public void crypt(byte[] src, int srcOff, int len) {
        for (int k = srcOff; k < srcOff + len; k++) {
            int swap;
            i = i + 1 & 0xFF;
            j = sBox[i] + j & 0xFF;
            swap = sBox[i];
            sBox[i] = sBox[j];
            sBox[j] = (byte) swap;
            src[k] ^= sBox[(sBox[i] + sBox[j] & 0xFF)];
        }
    }
}
