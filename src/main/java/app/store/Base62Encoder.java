/*
 * Converts bytes to base-62 text by treating the array as one big-endian unsigned number. The
 * number is divided by 62 repeatedly, and each remainder is mapped through the 0-9, A-Z, a-z
 * table. Leading zero bytes become leading '0' digits so they survive the conversion. The
 * constructor builds alphabetIndex, the reverse table from a character code to its digit value.
 */
package app.store;

import java.io.ByteArrayOutputStream;

public class Base62Encoder {

    public byte[] alphabetIndex;

    public Base62Encoder(final byte[] abc) {
        alphabetIndex = new byte[256];
        for (int i = 0; i < Alphabet.alphabet.length; i++) {
            // Each character code maps to its position, for example 'A' to 10; all other codes
            // stay 0.
            alphabetIndex[Alphabet.alphabet[i]] = (byte) (i & 0xFF);
        }
    }

    public static Base62Encoder create() {
        return new Base62Encoder(Alphabet.alphabet);
    }

    public byte[] encode(final byte[] data) {
        byte[] input = data;
        // The capacity is an estimate of about 1.34 base-62 digits per input byte. Empty input
        // skips the loop and returns an empty array.
        ByteArrayOutputStream massiv = new ByteArrayOutputStream((int) Math.ceil(input.length * (Math.log(256) / Math.log(62))));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(input.length);
        // Each pass divides the whole number by 62. res carries the running remainder, quotient
        // bytes go to buffer with no leading zeros, and the last remainder is the next least
        // significant digit.
        while (input.length > 0) {
            int res = 0;
            buffer = new ByteArrayOutputStream(input.length);
            for (int anInput : input) {
                int unsigned = (anInput & 0xFF);
                int tmp = res * 256 + unsigned;
                res = tmp % 62;
                int left = (tmp - res) / 62;
                if (buffer.size() > 0 || left > 0) {
                    buffer.write(left);
                }
            }
            // Example: {1, 0} is 256. The first pass gives quotient {4} with remainder 8; the
            // second gives an empty quotient with remainder 4; so the digits come out 8, 4.
            massiv.write(res);
            input = buffer.toByteArray();
        }
        // Adds one zero digit per leading zero byte, except the last byte, whose digit the loop
        // already wrote: {0, 1} gives "01" and {0, 0} gives "00".
        for (int i = 0; i < data.length - 1; i++) {
            if (data[i] == 0) {
                massiv.write(0);
            } else {
                break;
            }
        }
        byte[] what = massiv.toByteArray();
        byte[] ret = new byte[what.length];
        // Digits were collected least significant first, so they are reversed; the {1, 0} example
        // becomes "48".
        for (int i = 0; i < what.length; i++) {
            ret[ret.length - i - 1] = what[i];
        }
        byte[] alphabet = Alphabet.alphabet;
        byte[] buf = new byte[ret.length];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = alphabet[(byte) (ret[i] & 0xFF)];
        }
        return buf;
    }


    public static class Alphabet {
        public static final byte[] alphabet = new byte[]{
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
                'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
                'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
                'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
        };
    }
}
